package ads5

/**
 * Declares no members of its own. All behavior comes from r6.f_2.a_2.
 */
class NativeAdLoaderBuilder: r6.f_2.a_2() {
}
