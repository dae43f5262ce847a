/*
 * Static helpers that turn small integer codes into strings or other codes, return ordinal arrays,
 * and get a LayoutInflater from a parent view's context. Each switch accepts only codes 1 to 3 (or
 * 1 to 4) and throws NullPointerException for any other value.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import enums.EnumValues;

public final class EnumMappingsKt {

    /**
     * Codes 2 and 3 name the same AES/CBC transformation and differ only in padding scheme. Any
     * other code outside 1 to 3 throws.
     */
    public static String cipherTransformationFor(int encryptionMethod) {
        switch (encryptionMethod) {
            case 1:
                return "";
            case 2:
                return "AES/CBC/PKCS7Padding";
            case 3:
                return "AES/CBC/PKCS5Padding";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Returns 1 to 4 unchanged, so its effect is to reject any other code by throwing.
     */
    public static int toIntCode(int startRequestVerificationResult) {
        switch (startRequestVerificationResult) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw new NullPointerException();
        }
    }

    public static int[] defaultModes() {
        return EnumValues.ordinals(3);
    }

    public static int[] defaultStates() {
        return EnumValues.ordinals(3);
    }

    /**
     * For example, 2 gives "ERROR", while 0 or 4 throws.
     */
    public static String statusName(int statusCode) {
        switch (statusCode) {
            case 1:
                return "QUEUED";
            case 2:
                return "ERROR";
            case 3:
                return "DEFERRED";
            default:
                throw new NullPointerException();
        }
    }

    public static LayoutInflater inflaterFrom(ViewGroup viewGroup, String string) {
        // Kotlin's null check reports string as the parameter name if viewGroup is null, before
        // its context is read.
        Intrinsics.checkNotNullParameter(viewGroup, string);
        return LayoutInflater.from(viewGroup.getContext());
    }
}
