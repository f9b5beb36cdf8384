// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the types the listeners use, no network.
package com.google.android.gms.ads

/**
 * The real AdError also takes a code and a domain.
 */
class AdError(val message: String)

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}
