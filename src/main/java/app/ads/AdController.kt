package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Ad state that the app sets and the listeners read.
 */
object AdController {
    var interstitialAd: InterstitialAd? = null
    var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * The listeners open this after an ad closes. When it is null, the tests show that nothing
     * starts.
     */
    var nextActivity: Class<out Activity>? = null
    var clearTop = false

    // Keeps the loaded AdMob interstitial and joins it to a FullScreenAdCallback for the same ad unit.
    class AdLoadCallback(
        private val context: Context,
        private val adUnitId: String
    ) : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Log.d("AD_MODULE", "Ad was loaded.")
            // Replaces any earlier ad. The tests check that showing it sets this back to null.
            AdController.interstitialAd = interstitialAd
            // Ties the ad to a show callback for the same unit, so later callbacks can act on the
            // same ad unit.
            interstitialAd.fullScreenContentCallback = FullScreenAdCallback(context, adUnitId)
        }
    }
}
