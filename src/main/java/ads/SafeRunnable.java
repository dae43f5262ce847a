/*
 * Wraps a Runnable so that run() does nothing, instead of throwing, when the wrapped runnable is
 * null.
 */
package ads;

public final class SafeRunnable implements Runnable {
    public final Runnable delegate;

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.delegate;
        if (runnable != null) {
            runnable.run();
        }
    }

    public SafeRunnable(Runnable runnable) {
        this.delegate = runnable;
    }
}
