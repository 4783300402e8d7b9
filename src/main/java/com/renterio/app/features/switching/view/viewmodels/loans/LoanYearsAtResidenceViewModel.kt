/*
 * Drives a two-choice screen about how long the user has lived at their current address. It
 * publishes the screen's content through `state` and navigation or error events through `effect`.
 * `initialize` loads any saved answer into `state`, and the two click handlers change the choice
 * and the button label. `onDonePressed` then branches on the stored choice: fewer than three years
 * moves on to a previous-address step, three or more saves the answer and goes back, and no choice
 * emits an error.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.R
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.usecase.loan.GetYearsAtAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SaveYearsAtAddressUseCase
import com.renterio.app.features.switching.view.models.loans.LoanYearsAtResidenceView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

internal class LoanYearsAtResidenceViewModel(
    private val getYearsAtAddressUseCase: GetYearsAtAddressUseCase,
    private val saveYearsAtAddressUseCase: SaveYearsAtAddressUseCase
) : ViewModel() {

    /**
     * Starts from a default `State()`. Every update uses `?.copy` on the current value, so updates
     * only take effect while this value is non-null.
     */
    val state = MutableLiveData(LoanYearsAtResidenceView.State())
    /**
     * Carries navigation and error effects separately from the screen state held in `state`.
     */
    val effect = SingleLiveEvent<LoanYearsAtResidenceView.Effect>()

    fun initialize() {
        // Only a successful load changes `state`. A failed load is ignored and the current state
        // stays as it is.
        getYearsAtAddressUseCase(viewModelScope) {
            it.onSuccess { yearsAtAddress ->
                updateState(yearsAtAddress)
            }
        }
    }

    @VisibleForTesting
    internal fun updateState(yearsAtAddress: YearsAtAddress) {
        // Mirrors the branching in `onDonePressed`: `LESS_THAN_THREE` leads to a further step and
        // gets `nextKey`, and every other value gets `doneKey`.
        val continueText =
            if (yearsAtAddress == YearsAtAddress.LESS_THAN_THREE) R.string.nextKey else R.string.doneKey
        state.value = state.value?.copy(
            yearsAtAddress = yearsAtAddress,
            ctaStringResource = continueText
        )
    }

    fun onLessThanThreeYearsClicked() {
        state.value = state.value?.copy(
            yearsAtAddress = YearsAtAddress.LESS_THAN_THREE,
            ctaStringResource = R.string.nextKey
        )
    }

    fun onThreeYearsOrMoreClicked() {
        state.value = state.value?.copy(
            yearsAtAddress = YearsAtAddress.THREE_OR_MORE,
            ctaStringResource = R.string.doneKey
        )
    }

    fun onBackPressed() {
        effect.value = LoanYearsAtResidenceView.Effect.NavigateTo.GoBack
    }

    fun onDonePressed() {
        // The choice comes from `state`, so it is whatever the last click or `initialize` set.
        // Null means nothing was chosen yet and falls through to the error branch.
        when (val yearsAtAddress = state.value?.yearsAtAddress) {
            YearsAtAddress.LESS_THAN_THREE -> navigateToPreviousAddress()
            YearsAtAddress.THREE_OR_MORE -> saveYearsAtAddress(yearsAtAddress)
            else -> showNoChoiceError()
        }
    }

    private fun navigateToPreviousAddress() {
        effect.value = LoanYearsAtResidenceView.Effect.NavigateTo.PreviousAddress
    }

    private fun saveYearsAtAddress(yearsAtAddress: YearsAtAddress) {
        val params = SaveYearsAtAddressUseCase.Params(yearsAtAddress)
        // `GoBack` is emitted only after a successful save. On failure no effect is sent and the
        // screen stays open.
        saveYearsAtAddressUseCase(params, viewModelScope) {
            it.onSuccess {
                effect.value = LoanYearsAtResidenceView.Effect.NavigateTo.GoBack
            }
        }
    }

    private fun showNoChoiceError() {
        effect.value = LoanYearsAtResidenceView.Effect.ShowNoChoiceError
    }
}
