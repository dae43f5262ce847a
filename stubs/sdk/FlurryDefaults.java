// Stand-in for the Flurry Analytics SDK (not served here): the default data sources attached to
// the data components at setup.
package sdk;

/**
 * Names one source for each FlurryComponents data component, and each Source carries only its
 * name; the static instance field starts as null.
 */
public final class FlurryDefaults {
    public static FlurryDefaults instance;

    public final Source deviceInfoSource = new Source("device_info");
    public final Source appInfoSource = new Source("app_info");
    public final Source localeSource = new Source("locale");
    public final Source networkSource = new Source("network");
    public final Source batterySource = new Source("battery");
    public final Source sessionSource = new Source("session");
    public final Source lifecycleSource = new Source("lifecycle");
    public final Source locationSource = new Source("location");
    public final Source timeZoneSource = new Source("time_zone");
    public final Source userIdSource = new Source("user_id");
    public final Source adIdSource = new Source("ad_id");
    public final Source consentSource = new Source("consent");
    public final Source memorySource = new Source("memory");
    public final Source storageSource = new Source("storage");
    public final Source reportsSource = new Source("reports");

    public static final class Source {
        public final String name;

        public Source(String name) {
            this.name = name;
        }
    }
}
