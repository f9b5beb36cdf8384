// Stand-in for SafeDK's brand safety service: an ad click is only logged.
package com.safedk.android.analytics.brandsafety

import android.content.Intent
import android.util.Log

object BrandSafetyUtils {
    @JvmStatic
    fun detectAdClick(intent: Intent, packageName: String) {
        Log.d("SafeDK", "Ad click from $packageName: $intent")
    }
}
