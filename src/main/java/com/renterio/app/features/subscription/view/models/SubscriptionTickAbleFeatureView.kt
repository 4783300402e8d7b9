/*
 * Turns a feature that a subscription unlocks into a menu row, and tracks whether the user has
 * turned it on. toPMR fills a PlumMenuRow with a title, an optional subtitle and an icon whose
 * look follows the mutable ticked flag. Set ticked before calling toPMR, or the row shows the
 * stale state.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.utilities.Amount

data class SubscriptionTickAbleFeatureView(
    val type: SubscriptionTickAbleFeaturesEnum,
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int? = null,
    @DrawableRes val icon: Int,
    private val subTitleAmountValue: Amount? = null,
    var ticked: Boolean = false
) {
    /**
     * Fills the title, then the subtitle and icon, and always hides the bottom divider. Call it
     * again after ticked changes.
     */
    fun toPMR(pmr: PlumMenuRow) {
        pmr.setMenuTitle(pmr.context.getString(titleId))
        setSubTitle(pmr)
        setIcon(pmr)
        pmr.setMenuBottomDividerView(false)
    }

    private fun setSubTitle(pmr: PlumMenuRow) {
        subtitleId?.let {
            var menuSubtitle = pmr.context.getString(it)
            // With an amount, the amount is formatted as currency in the row's locale and passed
            // as the string argument.
            if (subTitleAmountValue != null) menuSubtitle = pmr.context.getString(it, subTitleAmountValue.formatCurrency(pmr.localeCompat))

            pmr.setMenuSubtitle(menuSubtitle)
        }
    }

    private fun setIcon(pmr: PlumMenuRow) {
        // A ticked row shows the tick on success colours; otherwise it shows its own icon on
        // pro-feature colours.
        val (iconRes, colorInt, colorInnner) = when {
            ticked -> {
                Triple(R.drawable.ic_tick, R.attr.successTintColour, R.attr.successBackgroundColour)
            }
            else -> Triple(icon, R.attr.proFeatureTintColour, R.attr.proFeatureBackgroundColour)
        }

        pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
        pmr.setMenuLeftIconDrawable(iconRes)
        pmr.setMenuLeftIconTintColorInt(pmr.context.getThemedColor(colorInt))
        pmr.setMenuLeftIconBackgroundReColor(R.drawable.circle_icon_white_small, pmr.context.getThemedColor(colorInnner))
    }
}
