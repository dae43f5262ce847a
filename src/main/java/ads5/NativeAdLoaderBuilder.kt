package ads5

/**
 * Declares no members of its own. All behavior comes from AdRequest.Builder.
 */
class NativeAdLoaderBuilder: com.google.android.gms.ads.AdRequest.Builder() {
}
