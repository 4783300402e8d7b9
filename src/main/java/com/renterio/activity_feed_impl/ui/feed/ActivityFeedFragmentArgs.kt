/*
 * Holds the feed screen's single navigation argument. fromBundle builds it from a Bundle by
 * reading the "is_from_cash_isa" key into isFromBriteRen, and falls back to false when the key is
 * absent.
 */
package com.renterio.activity_feed_impl.ui.feed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivityFeedFragmentArgs(val isFromBriteRen: Boolean = false) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityFeedFragmentArgs {
            bundle.classLoader = ActivityFeedFragmentArgs::class.java.classLoader
            val result = ActivityFeedFragmentArgs(
                if (bundle.containsKey("is_from_cash_isa")) bundle.getBoolean(
                    "is_from_cash_isa",
                ) else false,
            )
            return result
        }
    }
}
