/*
 * Drives the three ad listeners through Robolectric against the stub SDKs and checks two things:
 * what each listener does to the shared AdController state, and which activity, if any, it starts.
 * AdController is a singleton, so the @After hook resets all four of its fields; without that, no
 * test could rely on a clean target, flag or loaded ad. The Google path goes through loadGoogleAd,
 * whose stub load calls AdLoadCallback before returning, so the ad and its FullScreenAdCallback
 * exist before any assertion. Started activities are read from the Robolectric shadow of the one
 * test activity.
 */
package app.ads

import android.app.Activity
import android.content.Intent

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdListenersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The Google dismiss path must set both flags when clearTop is true; masking with this value
     * in the asserts ignores any other flags the intent carries.
     */
    private val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

    @After
    fun resetAdController() {
        AdController.interstitialAd = null
        AdController.maxInterstitialAd = null
        AdController.nextActivity = null
        AdController.clearTop = false
    }

    private fun loadGoogleAd(): InterstitialAd {
        InterstitialAd.load(activity, "unit", AdRequest.Builder().build(), AdController.AdLoadCallback(activity, "unit"))
        return AdController.interstitialAd!!
    }

    /**
     * nextStartedActivity takes the next recorded start off the queue and gives null when none is
     * left, which the last test relies on.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun googleDismissLoadsReplacementAndOpensTargetWithClearTop() {
        AdController.nextActivity = Activity::class.java
        AdController.clearTop = true
        val ad = loadGoogleAd()
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()

        val intent = started()
        assertEquals(Activity::class.java.name, intent.component!!.className)
        assertEquals(flags, intent.flags and flags)
        val replacement = AdController.interstitialAd!!
        // A different ad object for the same unit shows that the dismiss handler loaded again
        // instead of keeping the old ad.
        assertNotSame(ad, replacement)
        assertEquals("unit", replacement.adUnitId)
        assertTrue(replacement.fullScreenContentCallback is FullScreenAdCallback)
    }

    @Test
    fun googleShowDropsAdButShowFailureKeepsIt() {
        val ad = loadGoogleAd()
        // The failure is sent first, so the ad must still be held; only the show callback clears
        // the slot.
        ad.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError("no fill"))
        assertSame(ad, AdController.interstitialAd)
        ad.fullScreenContentCallback!!.onAdShowedFullScreenContent()
        assertNull(AdController.interstitialAd)
    }

    @Test
    fun ironSourceCloseReloadsAndOpensTargetWithoutClearTop() {
        AdController.nextActivity = Activity::class.java
        // This uses up the stub's ready flag, so the readiness check below passes only if the
        // close listener loads again.
        IronSource.showInterstitial()
        InterstitialCloseListener(activity).onInterstitialAdClosed()

        assertTrue(IronSource.isInterstitialReady())
        val intent = started()
        assertEquals(Activity::class.java.name, intent.component!!.className)
        // clearTop stays false here, so neither flag may appear.
        assertEquals(0, intent.flags and flags)
    }

    @Test
    fun maxHiddenReloadsAndOpensTarget() {
        AdController.nextActivity = Activity::class.java
        // The stub ad starts not ready, so isReady below proves onAdHidden called loadAd.
        AdController.maxInterstitialAd = MaxInterstitialAd("max", activity)
        MaxAdDismissListener(activity).onAdHidden(object : MaxAd {})

        assertTrue(AdController.maxInterstitialAd!!.isReady)
        assertEquals(Activity::class.java.name, started().component!!.className)
    }

    @Test
    fun nothingStartsWithoutTargetOrIntent() {
        AdController.maxInterstitialAd = MaxInterstitialAd("max", activity)
        loadGoogleAd().fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        InterstitialCloseListener(activity).onInterstitialAdClosed()
        MaxAdDismissListener(activity).onAdHidden(object : MaxAd {})
        assertNull(started())

        // A null intent must start nothing on any of the three listeners.
        FullScreenAdCallback.safeStartActivity(activity, null)
        InterstitialCloseListener.safeStartActivity(activity, null)
        MaxAdDismissListener.safeStartActivity(activity, null)
        assertNull(started())
    }
}
