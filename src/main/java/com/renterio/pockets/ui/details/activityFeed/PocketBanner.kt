/*
 * Banner variants for a pocket screen: an MMF rate banner with a title and click action, a warning
 * message, and a VRP banner.
 */
package com.renterio.pockets.ui.details.activityFeed

import androidx.annotation.StringRes

sealed class PocketBanner {
    data class Mmf(
        @StringRes val titleRes: Int,
        val variableAnnualRate: String,
        val clickListener: () -> Unit
    ) : PocketBanner()

    data class Warning(@StringRes val message: Int ) : PocketBanner()

    data class Vrp(val clickListener: () -> Unit) : PocketBanner()
}
