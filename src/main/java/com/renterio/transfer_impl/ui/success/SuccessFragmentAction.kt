/*
 * Wraps fragment-side click handlers as objects that can be called with no arguments. Each one
 * holds the fragment it acts on.
 */
package com.renterio.transfer_impl.ui.success

import com.renterio.transfer_impl.ui.success.models.SuccessView
import org.koin.core.parameter.parametersOf

internal sealed class SuccessFragmentAction : () -> Any {

    internal class ClickedDone(
        private val fragment: TransferSuccessFragment,
    ) : SuccessFragmentAction() {

        override fun invoke() {
            // Sends Done to the fragment's view model, so the call's result is Unit.
            fragment.viewModel.handleAction(SuccessView.UIAction.Done)
        }
    }

    internal class ClickedShowTransferDetailsCta(
        private val fragment: TransferSuccessFragment,
    ) : SuccessFragmentAction() {

        /**
         * Returns Koin parameters holding the transfer details from the fragment's args instead of
         * performing an action.
         */
        override fun invoke() = with(fragment) {
            parametersOf(args.transferDetails)
        }
    }
}
