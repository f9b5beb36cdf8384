/*
 * Handles the lifecycle of a shown AdMob interstitial. It clears the shared
 * AdController.interstitialAd when the ad shows or is dismissed. On dismissal it starts loading a
 * replacement and then opens AdController.nextActivity. Both nextActivity and clearTop are read
 * only at dismissal, so callers set them before showing the ad. Every launch goes through
 * safeStartActivity, which reports the intent to SafeDK brand safety first.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

class FullScreenAdCallback(
    private val context: Context,
    private val adUnitId: String
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AD_MODULE", "Ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("AD_MODULE", "Ad showed fullscreen content.")
        // Clearing the slot here means the shared field no longer holds an ad that has already
        // been shown.
        AdController.interstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("AD_MODULE", "Ad was dismissed.")
        AdController.interstitialAd = null
        val adRequest = AdRequest.Builder().build()
        // This uses the same ad unit and starts before navigating, so a new ad may be ready for
        // the next transition.
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            AdController.AdLoadCallback(context, adUnitId)
        )
        val cls = AdController.nextActivity
        // With clearTop set, an existing instance of the target is brought forward and the
        // activities above it are finished.
        if (AdController.clearTop && cls != null) {
            val intent = Intent(context, cls).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            safeStartActivity(context, intent)
        } else if (cls != null) {
            val intent = Intent(context, cls)
            safeStartActivity(context, intent)
        }
    }

    companion object {
        // Logs the launch and reports it to SafeDK brand safety before starting the activity.
        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.google.ads")
            context.startActivity(intent)
        }
    }
}
