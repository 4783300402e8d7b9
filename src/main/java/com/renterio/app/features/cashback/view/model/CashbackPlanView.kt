/*
 * Maps a cashback plan to the text colour attribute, title string and rounded background that
 * label it. PRO gets the gradient styling and BASIC the smoke styling.
 */
package com.renterio.app.features.cashback.view.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.cashback.model.CashbackPlan

data class CashbackPlanView(
        @AttrRes val textColorAttr: Int,
        @StringRes val titleResId: Int,
        @DrawableRes val backgroundRes: Int
) {
    companion object {
        /**
         * Any plan other than PRO or BASIC falls to else and returns null, so the result type is
         * nullable and callers must treat the label as optional.
         */
        fun fromCashbackPlan(plan: CashbackPlan) = when(plan) {
            CashbackPlan.PRO -> CashbackPlanView(
                    R.attr.colorOnPrimary,
                    R.string.availableForProPlumstersKey,
                    R.drawable.background_gradient_pro_rounded
            )
            CashbackPlan.BASIC -> CashbackPlanView(
                    R.attr.textMainColour,
                    R.string.availableForAllPlumstersKey,
                    R.drawable.background_smoke_mid_rounded
            )
            else -> null
        }
    }
}
