/*
 * Turns each DetailsAction from the details screen into a DetailsItem emitted on the view model's
 * actions. The work is launched in the view model's scope, so the caller returns at once.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

import androidx.lifecycle.viewModelScope
import com.renterio.transfer_impl.ui.analytics.BankTransferEvents
import kotlinx.coroutines.launch

/** Forwards UI actions of the details screen to [BankDetailsViewModel] on its default dispatcher. */
internal class OnEventReference(private val viewModel: BankDetailsViewModel) :
    (DetailsAction) -> Unit {
    override fun invoke(p0: DetailsAction) {
        viewModel.run {
            viewModelScope.launch(appDispatchers.default) {
                when (p0) {
                    // The back tap is tracked before BackAction is emitted, so analytics come
                    // ahead of the navigation it triggers.
                    DetailsAction.GoBack -> {
                        trackScreen(BankTransferEvents.Button.BACK)
                        actions.emit(DetailsItem.BackAction)
                    }
                    is DetailsAction.Copy -> actions.emit(DetailsItem.CopyItem(p0.value))
                }
            }
        }
    }

}
