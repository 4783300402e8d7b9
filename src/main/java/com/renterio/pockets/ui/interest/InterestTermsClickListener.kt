/*
 * Click listener for the interest terms screen. Mode 0 emits a LOADING network status, then either
 * creates the account through the delegate or converts the given pockets, depending on the view
 * model's terms mode. Any other mode emits TermsCreationState.Loading on the terms events, but
 * only while no account creation is in progress.
 */
package com.renterio.pockets.ui.interest

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.create.CreateEditPocketEvent
import com.renterio.pockets.ui.create.CreateEditPocketNetworkStatus

class InterestTermsClickListener(
    private val fragment: InterestTermsFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val viewModel = fragment.viewModel
                val createPocketEvents = viewModel.createPocketEvents
                // Emitted before the branch, so both account creation and pocket conversion start
                // from LOADING.
                createPocketEvents.emitInScope(
                    viewModel.viewModelScope,
                    CreateEditPocketEvent.NetworkStatusChanged(CreateEditPocketNetworkStatus.LOADING),
                )
                when (val termsMode = viewModel.termsMode) {
                    is TermsMode.AccountCreation -> {
                        val account = termsMode.account
                        // The delegate gets the view model's scope and the same event flow that
                        // just received LOADING.
                        viewModel.createAccountDelegate.createAccount(account, viewModel.viewModelScope, createPocketEvents)
                    }
                    is TermsMode.AccountConversion -> {
                        val pocketIds = termsMode.pocketIds
                        viewModel.convertAccounts(pocketIds)
                    }
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                // While the delegate reports a creation in progress, the click is ignored and
                // nothing is emitted.
                if (!viewModel.createAccountDelegate.isInProgress) {
                    viewModel.termsEvents.emitInScope(viewModel.viewModelScope, TermsCreationState.Loading)
                }
            }
        }
    }
}
