/*
 * Fragment result callback that reads one string from the result Bundle and dispatches it to the
 * fragment's view model: kind 0 as an account-type selection, other kinds as a provider selection.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import android.os.Bundle

class SelectionResultListener(val fragment: BriteRenCreationFragment, val kind: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // A missing key gives null, so nothing is dispatched; requestKey is never checked.
                bundle.getString("select_isa_id_key")?.let {
                    fragment.viewModel.dispatch(BriteRenCreationAction.AccountTypeSelected(it))
                }
            }
            else -> {
                bundle.getString("selected_text_item_key")?.let {
                    fragment.viewModel.dispatch(BriteRenCreationAction.ProviderSelected(it))
                }
            }
        }
    }
}
