/*
 * Converts the splash screen's one argument, a nullable deeplink string, to and from a Bundle
 * under the key "deeplink".
 */
package com.renterio.app.features.intro

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
    val deeplink: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deeplink", this.deeplink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val __deeplink : String?
            if (bundle.containsKey("deeplink")) {
                __deeplink = bundle.getString("deeplink")
            } else {
                throw IllegalArgumentException("Required argument \"deeplink\" is missing and does not have an android:defaultValue")
            }
            return SplashFragmentArgs(__deeplink)
        }
    }
}
