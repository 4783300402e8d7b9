/*
 * Drives a funding-source setup screen. initialize() loads the last consented institution into
 * state, accountSelected() records the chosen account id, and updateFundingSource() submits that
 * id. Results come back as one-shot effects for navigation and errors. The success path reads
 * title and logo from state, so state must have loaded before a submit can lead to AllDone.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.banks.usecase.GetLastConsentedInstitutionUseCase
import com.renterio.app.features.banks.view.models.FundingSourceSetupView.Effect
import com.renterio.app.features.banks.view.models.FundingSourceSetupView.State
import com.renterio.app.features.linkedaccount.usecase.UpdateUserFundingSourceUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.toSafeString

class FundingSourceSetupViewModel(
    val getLastConsentedInstitutionUseCase: GetLastConsentedInstitutionUseCase,
    val updateUserFundingSourceUseCase: UpdateUserFundingSourceUseCase,
) : ViewModel() {

    val state = MutableLiveData<State>()
    val effect = SingleLiveEvent<Effect>()
    /**
     * Stays null until accountSelected() is called, and each later call replaces the earlier id.
     */
    private var accountSelected: String? = null

    fun initialize() {
        getLastConsentedInstitutionUseCase(viewModelScope) { result ->
            result.onSuccess { institution ->
                state.value = State.fromDomain(institution)
            }.onFailure {
                TODO("Not yet implemented APOLLO-941")
            }
        }
    }

    fun onBackClick() {
        effect.value = Effect.Navigation.GoBack
    }

    fun onHelpClick() {
        effect.value = Effect.Navigation.OpenHelp
    }

    fun accountSelected(id: String) {
        accountSelected = id
    }

    fun updateFundingSource() {
        // If no account has been chosen, no request is sent and FieldsIncomplete is emitted
        // instead.
        accountSelected?.let {
            updateUserFundingSourceUseCase(
                it.toSafeString(),
                viewModelScope
            ) { result ->
                result.onSuccess {
                    handleSuccess()
                }.onFailure {
                    handleFailure(it)
                }
            }
        } ?: run {
            effect.value = Effect.FieldsIncomplete
        }
    }

    private fun handleSuccess() {
        // If state has not loaded, or its title or logo is null, a successful update emits no
        // effect at all.
        val title = state.value?.title ?: return
        val logo = state.value?.logo ?: return
        effect.value = Effect.Navigation.AllDone(title, logo)
    }

    private fun handleFailure(failure: Failure) {
        // Only Failure.Error carries a message for the user, and every other failure kind maps to
        // GenericError.
        if (failure is Failure.Error) {
            effect.value = Effect.Error(failure.message.toSafeString())
            return
        }
        effect.value = Effect.GenericError
    }
}
