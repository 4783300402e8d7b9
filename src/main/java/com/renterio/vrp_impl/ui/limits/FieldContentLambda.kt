/*
 * Wraps a field's state, action callback and flags so a Composer can re-run one field composable
 * later; invoke picks that composable by index and passes on the stored values.
 */
package com.renterio.vrp_impl.ui.limits

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes one of the limit fields; index 0 selects LimitField, any other value MonthlyLimitField.
internal class FieldContentLambda(
    val fieldState: LimitInputState,
    val onAction: Function1<Action, Unit>,
    val additionalFlags: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument is unused; recomposition always receives additionalFlags with its lowest
     * bit set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            0 -> LimitField(
                fieldState,
                onAction,
                composer,
                updateChangedFlags(additionalFlags or 1)
            )
            else -> MonthlyLimitField(
                fieldState,
                onAction,
                composer,
                updateChangedFlags(additionalFlags or 1)
            )
        }
    }
}
