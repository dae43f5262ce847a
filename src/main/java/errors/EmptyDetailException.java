/*
 * A checked exception whose non-deprecated constructors reject a null or empty message, which
 * Preconditions.checkNotEmpty reports by throwing IllegalArgumentException before the exception is
 * built.
 */
package errors;

import com.google.android.gms.common.internal.Preconditions;

public class EmptyDetailException extends Exception {
    @Deprecated
    public EmptyDetailException() {
    }

    public EmptyDetailException(final String detailMessage) {
        super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"));
    }

    public EmptyDetailException(final String detailMessage, final Throwable throwable) {
        super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"), throwable);
    }
}
