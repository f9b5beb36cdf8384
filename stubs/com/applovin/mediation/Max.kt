// Stand-in for the AppLovin MAX SDK (com.applovin.mediation): the ad, error and listener types, no network.
package com.applovin.mediation

interface MaxAd

interface MaxError

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}
