/*
 * Drives the payday confirmation screen by updating the saving rule from the navigation details.
 * It reports the result through one-shot outcome events and a state flow. Each emission of the
 * update flow is passed to PayDayConfirmationLambda2 with kind 1, which may also refresh the VRP
 * prompt flag in uiState. The update does not start until deferredStatus is first read.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.UnicastLiveData

class PayDayConfirmationViewModel(
        val navigationDetails: PayDayConfirmationNavigationDetails,
        val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
        val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase
) : ViewModel() {

        val navigationEvents = UnicastLiveData<PayDayConfirmationEffect>()

        val outcomes = UnicastLiveData<PayDayConfirmationOutcome>()

        val dayAndOccurrence = MutableLiveData<Pair<PayDaysSavingDay, PayDaysSavingOccurrence>>()

        val monthDay = MutableLiveData<MonthDay>()

        val initialSavingDay = MutableLiveData<PayDaysSavingDay>()

        val selectedSavingDay = MutableLiveData<PayDaysSavingDay>()

        /**
         * The result handler writes to this mutable source, and the screen reads it through the
         * read-only state below.
         */
        val uiState = MutableStateFlow(PayDayConfirmationState())

        val state: StateFlow<PayDayConfirmationState> = uiState.asStateFlow()

        /**
         * The first access launches the update in viewModelScope, passing false and the frequency
         * name. Later reads return the same Job without starting the update again.
         */
        val deferredStatus by lazy {
                updateSavingRulesUseCase.updateSavingRule(
                        this,
                        navigationDetails.savingRule,
                        false,
                        navigationDetails.frequency.name
                ).onEach { either ->
                        PayDayConfirmationLambda2(this, 1).invoke(either)
                }.catch {
                        // Any exception thrown by the update flow or by its per-item handler ends
                        // in a Failed outcome.
                        outcomes.emit(PayDayConfirmationOutcome.Failed)
                }.launchIn(viewModelScope)
        }
}
