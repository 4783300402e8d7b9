/*
 * Two toolbar setups. NoThanks shows right-hand text, by default the noThanksKey string tinted
 * with colorPrimary. Default keeps the toolbar's DEFAULT state with no extra text.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.R
import com.renterio.ui.toolbar.PlumToolbarState

sealed class SubscriptionsOptionsToolbarState {
    data class NoThanks(
        val rightTextString : Int = R.string.noThanksKey,
        val rightTextColor : Int = R.attr.colorPrimary,
        val toolbarState: PlumToolbarState = PlumToolbarState.RIGHTTEXT
    ) : SubscriptionsOptionsToolbarState()

    data class Default(val toolbarState: PlumToolbarState = PlumToolbarState.DEFAULT) :
        SubscriptionsOptionsToolbarState()
}
