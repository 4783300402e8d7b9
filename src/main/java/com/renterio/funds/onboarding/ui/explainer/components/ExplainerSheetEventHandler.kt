/*
 * Wraps an explainer event handler so that the two info events are still passed on and also open a
 * modal bottom sheet with matching content. The chosen sheet type lives in shared MutableState,
 * and the sheet is shown from a coroutine in the captured scope.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.funds.onboarding.ui.explainer.ExplainerBottomSheetType
import com.renterio.funds.onboarding.ui.explainer.OnShowInterestCalculationsPressed
import com.renterio.funds.onboarding.ui.explainer.OnShowWithdrawalInfoPressed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Forwards the info events, selects the matching bottom sheet and opens it.
class ExplainerSheetEventHandler(
    val onEvent: (BriteRenExplainerEvent) -> Unit,
    val coroutineScope: CoroutineScope,
    val bottomSheetType: MutableState<ExplainerBottomSheetType>,
    val modalBottomSheetState: ModalBottomSheetState,
) : (BriteRenExplainerEvent) -> Unit {

    override fun invoke(event: BriteRenExplainerEvent) {
        // Events are matched by equality against the two singleton instances. Any other event is
        // dropped and never reaches onEvent.
        if (event == OnShowInterestCalculationsPressed.instance) {
            onEvent.invoke(event)
            // The type is written before show is launched, so anything reading bottomSheetType
            // already sees the new value when the sheet starts opening.
            bottomSheetType.value = ExplainerBottomSheetType.INTEREST_CALCULATION
            // show is a suspend function, so it runs in the captured scope and invoke returns at
            // once.
            coroutineScope.launch { modalBottomSheetState.show() }
        } else if (event == OnShowWithdrawalInfoPressed.instance) {
            onEvent.invoke(event)
            bottomSheetType.value = ExplainerBottomSheetType.WITHDRAWAL_TIME_INFO
            coroutineScope.launch { modalBottomSheetState.show() }
        }
    }
}
