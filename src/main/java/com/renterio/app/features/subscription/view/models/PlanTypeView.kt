/*
 * Pairs each plan tier with an icon and a gradient background drawable. UNKNOWN reuses BASIC's
 * drawables, so an unmatched plan still renders.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.DrawableRes
import com.renterio.app.R
import com.renterio.app.features.subscription.models.AvailablePlanType

enum class PlanTypeView(@DrawableRes val iconRes: Int, @DrawableRes val backgroundRes: Int) {
    BASIC(R.drawable.ic_basic_large, R.drawable.background_gradient_basic),
    PLUS(R.drawable.ic_plus_large, R.drawable.background_gradient_plus),
    PRO(R.drawable.ic_pro_large, R.drawable.background_gradient_pro),
    ULTRA(R.drawable.ic_ultra, R.drawable.background_gradient_ultra),
    UNKNOWN(R.drawable.ic_basic_large, R.drawable.background_gradient_basic);

    companion object {
        fun from(name: String) : PlanTypeView {
            // Matching is by exact, case-sensitive constant name: for example, "PRO" gives PRO,
            // while "pro" gives UNKNOWN.
            return values().firstOrNull { it.name == name } ?: UNKNOWN
        }

        fun fromAvailablePlanType(planType: AvailablePlanType?) : PlanTypeView {
            // Several available plan types collapse onto one view: EU_BASIC shares BASIC, and
            // EU_PRO, PRO_2 and PRO_3 all show PRO. The when is exhaustive, so a new
            // AvailablePlanType must be mapped here.
            return when (planType) {
                null -> UNKNOWN
                AvailablePlanType.BASIC -> BASIC
                AvailablePlanType.EU_BASIC -> BASIC
                AvailablePlanType.UNKNOWN -> UNKNOWN
                AvailablePlanType.PLUS_1 -> PLUS
                AvailablePlanType.EU_PRO -> PRO
                AvailablePlanType.PRO_2 -> PRO
                AvailablePlanType.PRO_3 -> PRO
                AvailablePlanType.ULTRA -> ULTRA
            }
        }
    }
}
