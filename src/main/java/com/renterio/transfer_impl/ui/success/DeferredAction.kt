package com.renterio.transfer_impl.ui.success

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import org.koin.core.parameter.parametersOf

/**
 * Deferred value: for [kind] 0 the visibility of a [ModalBottomSheetState], otherwise the parameters
 * built from a [RecurringDepositInfo].
 */
@OptIn(ExperimentalMaterialApi::class)
class DeferredAction<T : Any?>(
    private val value: T,
    private val kind: Int,
) : () -> Any? {
    /**
     * The cast is unchecked. Kind 0 needs a ModalBottomSheetState and any other kind needs a
     * RecurringDepositInfo, otherwise invoke throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (value as ModalBottomSheetState).isVisible
        else -> parametersOf(value as RecurringDepositInfo)
    }
}
