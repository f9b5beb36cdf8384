/*
 * Handles AppLovin MAX interstitial events and acts only when the ad is hidden. At that point it
 * reloads AdController.maxInterstitialAd and opens AdController.nextActivity. It adds clear-top
 * and new-task flags when AdController.clearTop is set. Load and display failures, along with the
 * other events, are ignored.
 */
package app.ads

import android.app.Activity
import android.content.Intent

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.safedk.android.utils.Logger

class MaxAdDismissListener(private val activity: Activity?) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {

    }
    override fun onAdDisplayed(ad: MaxAd) {

    }
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {
        // maxInterstitialAd must already be set when this fires, or the non-null assertion throws.
        // Reloading it keeps the same instance ready for the next show.
        AdController.maxInterstitialAd!!.loadAd()
        val intent = AdController.nextActivity?.let { Intent(activity, it) }
        if (intent != null) {
            if (AdController.clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.let { safeStartActivity(it, intent) }
            } else {
                activity?.let { safeStartActivity(it, intent) }
            }
        }
    }
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    companion object {
        // Logs the launch through SafeDK, then starts the activity unless the intent is null.
        @JvmStatic
        fun safeStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
