// Stand-in for the Flurry Analytics SDK (not served here): prepares the SDK before its setup tasks
// run, creating the registry of data components.
package sdk;

public final class FlurryInit {
    public static void prepare() {
        FlurryComponents.create();
    }
}
