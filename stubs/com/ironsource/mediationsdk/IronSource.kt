// Stand-in for the IronSource mediation SDK: a load makes an interstitial ready, showing it uses it up.
package com.ironsource.mediationsdk

object IronSource {
    private var interstitialReady = false

    @JvmStatic
    fun loadInterstitial() {
        interstitialReady = true
    }

    @JvmStatic
    fun isInterstitialReady() = interstitialReady

    @JvmStatic
    fun showInterstitial() {
        // Shows nothing and calls no listener, unlike IronSource.
        interstitialReady = false
    }
}
