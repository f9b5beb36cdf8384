// Stand-in for the AppLovin MAX SDK's interstitial: loadAd makes it ready at once.
package com.applovin.mediation.ads

import android.app.Activity

class MaxInterstitialAd(adUnitId: String, activity: Activity) {
    var isReady = false
        private set

    /**
     * Ready at once, unlike the SDK, which loads asynchronously.
     */
    fun loadAd() {
        isReady = true
    }
}
