/*
 * Carries the three string navigation arguments of the get-rewarded screen and rebuilds them from
 * a Bundle. fromBundle reads each key on its own. A missing key gets the same default the
 * constructor declares, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import android.os.Bundle
import androidx.navigation.NavArgs

data class GetRewardedFragmentArgs(
    val interestRate: String = "",
    val leftEmoji: String = "🏡",
    val rightEmoji: String = "🏡",
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetRewardedFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = GetRewardedFragmentArgs::class.java.classLoader
            val __interestRate: String
            if (bundle.containsKey("interestRate")) {
                __interestRate = bundle.getString("interestRate")
                    ?: throw IllegalArgumentException("Argument \"interestRate\" is marked as non-null but was passed a null value.")
            } else {
                __interestRate = ""
            }
            val __leftEmoji: String
            if (bundle.containsKey("leftEmoji")) {
                __leftEmoji = bundle.getString("leftEmoji")
                    ?: throw IllegalArgumentException("Argument \"leftEmoji\" is marked as non-null but was passed a null value.")
            } else {
                __leftEmoji = "🏡"
            }
            val __rightEmoji: String
            if (bundle.containsKey("rightEmoji")) {
                __rightEmoji = bundle.getString("rightEmoji")
                    ?: throw IllegalArgumentException("Argument \"rightEmoji\" is marked as non-null but was passed a null value.")
            } else {
                __rightEmoji = "🏡"
            }
            // For example, a bundle that holds only interestRate "2.90" gives args with that rate
            // and both emoji defaults.
            return GetRewardedFragmentArgs(__interestRate, __leftEmoji, __rightEmoji)
        }
    }
}
