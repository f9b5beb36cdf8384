/*
 * Reacts to IronSource interstitial events for one activity. When the ad closes, it requests the
 * next interstitial and opens AdController.nextActivity. AdController.clearTop decides whether the
 * back stack above the target is cleared. Load and show failures are only logged, and the other
 * events do nothing. nextActivity and clearTop are read at close time, so callers set them before
 * showing the ad.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.safedk.android.utils.Logger

class InterstitialCloseListener(private val activity: Activity) : InterstitialListener {

    override fun onInterstitialAdClosed() {
        // The next interstitial is requested before leaving, so one may be ready for the following
        // transition.
        IronSource.loadInterstitial()
        // A null nextActivity gives a null intent, and navigation is skipped.
        val intent = AdController.nextActivity?.let { Intent(activity, it) }
        if (intent != null) {
            if (AdController.clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                safeStartActivity(activity, intent)
            } else {
                safeStartActivity(activity, intent)
            }
        }
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError) {
        // The failure is only logged, and no retry is made here.
        Log.e("AD_MODULE", "Interstitial Failed1: ${error.errorMessage}")
    }

    override fun onInterstitialAdOpened() {


    }

    override fun onInterstitialAdReady() {

    }

    override fun onInterstitialAdShowFailed(error: IronSourceError) {

        Log.e("AD_MODULE", "Interstitial Failed to Show2: ${error.errorMessage}")
    }

    override fun onInterstitialAdShowSucceeded() {

    }

    override fun onInterstitialAdClicked() {

    }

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
