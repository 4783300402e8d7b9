package com.renterio.app.features.switching.view.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renterio.analytics.events.SwitchLostMoneyEvents

/**
 * Changing this value changes it for every place that compares against it.
 */
const val COMMON_LOST_MONEY = "common_lost_money"

/**
 * The value screen (CommonLostMoneyFragment) of a common lost money switch type that the backend sends
 * without a partner's narrative: LostMoneyViewModel opens the constant whose name is the tile's switch
 * type. The screens' copy, figures and partners' pages of those switch types are not in this tree, so
 * it holds no constants yet: such a tile matches none and opens nothing, and every tile the backend
 * sends with a narrative opens CommonLostMoneyWhiteLabelFragment.
 */
enum class CommonLostMoneyView(
    val event: SwitchLostMoneyEvents,
    val emoji: String,
    @DrawableRes val logo: Int,
    @StringRes val cardTitle: Int,
    @StringRes val cardSubtitle: Int,
    @StringRes val oldSupplierTitle: Int,
    val oldSupplierAmount: String,
    @StringRes val oldSupplierSubtitle: Int?,
    @StringRes val newSupplierTitle: Int,
    val newSupplierAmount: String,
    @StringRes val newSupplierSubtitle: Int?,
    @StringRes val section2Title: Int,
    @StringRes val section2Subtitle: Int,
    @StringRes val section3Title: Int,
    @StringRes val section3Subtitle: Int,
    @StringRes val saveString: Int,
    val saveUpToAmount: String,
    @StringRes val sourceString: Int?,
    val sourceUrl: String?,
    val url: String,
)
