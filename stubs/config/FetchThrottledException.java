// Stand-in for Firebase Remote Config (not served here): the failure of a fetch refused for being
// too frequent. The stand-in's fetches are never refused.
package config;

public class FetchThrottledException extends Exception {
}
