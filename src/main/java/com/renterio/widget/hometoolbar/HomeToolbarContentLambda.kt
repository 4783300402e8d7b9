/*
 * Wraps PlanBadge as a (Composer, Int) callback that keeps the badge's arguments, so it can be
 * invoked again later with only a Composer.
 */
package com.renterio.widget.hometoolbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.subscription.domain.models.AvailablePlanType

/**
 * Recomposition callback that redraws the plan badge with the captured arguments.
 */
class HomeToolbarContentLambda(
    val isCompact: Boolean,
    val availablePlanType: AvailablePlanType,
    val onEvent: (ToolbarAction) -> Unit,
    val changed: Int,
    val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. The stored changed flags are used instead, with their lowest
     * bit set before updateChangedFlags adjusts them.
     */
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        // Index 0 and every other value make the same PlanBadge call.
        when (index) {
            0 -> PlanBadge(
                isCompact,
                availablePlanType,
                onEvent,
                composer,
                updateChangedFlags(changed or 1),
            )

            else -> PlanBadge(
                isCompact,
                availablePlanType,
                onEvent,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
