/*
 * Picks the string resource for a deactivated pocket's label; IncludedWithPlan also carries the
 * plan name as its own string resource.
 */
package com.renterio.app.features.savings.view.views

import androidx.annotation.StringRes
import com.renterio.app.R

sealed class DeactivatedLabel(@StringRes val stringKey: Int) {
    object FreeForAll : DeactivatedLabel(R.string.freeForAllKey)
    data class IncludedWithPlan(
        @StringRes val planName: Int
    ) : DeactivatedLabel(R.string.includedWithKey)
}
