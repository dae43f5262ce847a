// Stand-in for the Flurry Analytics SDK (not served here): the API key given at setup and the key
// sessions are reported under.
package sdk;

public final class FlurryConfig {
    private static final FlurryConfig instance = new FlurryConfig();

    public String apiKey;
    public String activeApiKey;

    public static FlurryConfig getInstance() {
        return instance;
    }
}
