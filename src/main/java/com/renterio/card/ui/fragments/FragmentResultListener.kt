/*
 * Handles fragment results for several card screens, with the index given at construction picking
 * which fragment type the held BaseFragment is cast to. Each result arrives as a request key,
 * which is unused here, and a value that most branches cast to Bundle. Authorization results
 * either show a cancellation confirmation or set a loading or locked state and then start a PIN
 * request in the view model's scope. That request is given a result handler built for the same
 * view model.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renterio.card.domain.usecases.GetCardPin
import com.renterio.card.domain.usecases.UnblockPin
import com.renterio.card.ui.models.CardManagementView
import com.renterio.card.ui.models.RevealPinView
import com.renterio.card.ui.models.UnblockPinView
import com.renterio.card.ui.viewmodel.RevealPinResultHandler
import com.renterio.card.ui.viewmodel.UnblockPinResultHandler
import com.renterio.platform.view.BaseFragment

/**
 * Fragment result handling shared by several card fragments; [index] selects the fragment
 * the result belongs to.
 */
internal class FragmentResultListener(private val fragment: BaseFragment, private val index: Int) : Function2<String, Any?, Unit> {
    override fun invoke(requestKey: String, result: Any?) {
        when (index) {
            0 -> {
                val bundle = result as Bundle
                val successFragment = fragment as CardActivatedSuccessFragment
                // Reading with a false default means that a result without the flag leaves the
                // success screen as it is.
                if (bundle.getBoolean("param_finished_transfer", false)) {
                    successFragment.onTransferFinished()
                }
            }
            1 -> {
                val activationFragment = fragment as CardActivationFragment
                val stateData = activationFragment.viewModel.state
                val state = stateData.value
                // Index 1 ignores the content of the result and acts only when the state has a
                // value with an error showing.
                if (state != null && state.errorEnabled) {
                    stateData.k(stateData.value?.copy(false, null))
                }
            }
            2 -> {
                val bundle = result as Bundle
                val managementFragment = fragment as CardManagementFragment
                val authorized = bundle.getBoolean("authorization_result", false)
                val viewModel = managementFragment.viewModel
                if (authorized) {
                    viewModel.effect.k(CardManagementView.Effect.ShowCancellationConfirmation)
                }
            }
            3 -> {
                val bundle = result as Bundle
                val revealFragment = fragment as RevealPinFragment
                // Only an explicit true authorization_result starts the request; a missing key or
                // false does nothing.
                if (bundle.getBoolean("authorization_result", false)) {
                    val viewModel = revealFragment.viewModel
                    // The Loading state is set before getCardPin is called, so it is in place when
                    // the request starts.
                    viewModel.state.k(RevealPinView.State.Loading)
                    viewModel.getCardPin(
                        GetCardPin.Params(viewModel.cardId),
                        viewModel.viewModelScope,
                        onResult = RevealPinResultHandler(viewModel, 0)
                    )
                }
            }
            else -> {
                // Any index other than 0 to 3 is treated as a result for an UnblockPinFragment.
                val bundle = result as Bundle
                val unblockFragment = fragment as UnblockPinFragment
                if (bundle.getBoolean("authorization_result", false)) {
                    val viewModel = unblockFragment.viewModel
                    viewModel.state.k(UnblockPinView.State.Locked(true))
                    viewModel.unblockPin(
                        UnblockPin.Params(viewModel.cardId),
                        viewModel.viewModelScope,
                        onResult = UnblockPinResultHandler(viewModel, 0)
                    )
                }
            }
        }
    }
}
