/*
 * Drives the one-penny calendar challenge screen. initialize starts three independent loads: the
 * saving rules, whose one-penny rule sets savingRuleId and the calendar effect; the week layout,
 * built once into state; and the prompt flag, stored into state. onSwitchChanged sends a pause
 * change for savingRuleId and hands the result to onChallengeToggled, which tracks the tap and
 * emits calendar, toast or error effects. State is a StateFlow the screen reads, and effects is a
 * SharedFlow of one-off events.
 */
package com.renterio.savers_impl.ui.calendar_challenges.onepenny

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers.domain.usecases.pauseParams
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeBuilder
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeToastActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeType
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OnePennyChallengeViewModel(
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    private val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    private val calendarChallengeDelegate: CalendarChallengeBuilder,
    private val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    val challengeType: CalendarChallengeType = CalendarChallengeType.ONE_PENNY_CHALLENGE
    /**
     * Set only when a one-penny rule arrives in handleSavingRuleSuccess. A switch change before
     * that sends the initial value.
     */
    var savingRuleId: String = ""

    private val _state = MutableStateFlow(CalendarChallengeView.State())
    val state get() = _state

    /**
     * Created with no replay, so a collector sees only the effects emitted after it subscribes.
     */
    val effects = MutableSharedFlow<CalendarChallengeView.Effect>()

    /**
     * Loads the initial data.
     */
    fun initialize() {
        // The three loads start with no order between them. subscribeToSavingRules itself launches
        // into viewModelScope, so its outer coroutine ends at once.
        viewModelScope.launch {
            subscribeToSavingRules()
        }
        viewModelScope.launch {
            buildWeeks()
        }
        shouldPromptToVrpFlow()
    }

    /**
     * Subscribes to the saving rules and handles each emitted list.
     */
    private fun subscribeToSavingRules() {
        // An error from the flow is logged and ends the collection, so later rule updates are then
        // not received.
        getSavingRulesUseCase()
            .onEach(::handleSavingRuleSuccess)
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    fun onSwitchChanged(isEnabled: Boolean) {
        updateSavingRule(
            ruleId = savingRuleId,
            enabled = isEnabled,
            callback = { onChallengeToggled(it, isEnabled) }
        )
    }

    /**
     * The rule as the backend changed it: the switch and the calendar follow it, then its toast; a
     * failure is shown as an error. Each change is tracked.
     */
    fun onChallengeToggled(result: Either<Failure, SavingRule>, enabled: Boolean) {
        // Example: switching on with the backend returning paused false tracks ON, then emits
        // CHALLENGE_ENABLED and CHANGE_TO_ENABLED. If the backend returns paused true instead, the
        // tracked action is still ON but both effects report the disabled kind.
        result.onRight { response ->
            analyticsUseCase.trackProperties(
                OnePennyChallengeTapEvent.INSTANCE,
                listOf(OnePennyAnalytics.Property.Pages.MAIN, if (enabled) OnePennyAnalytics.Property.Actions.ON else OnePennyAnalytics.Property.Actions.OFF)
            )
            effects.emitInScope(
                viewModelScope,
                CalendarChallengeView.Effect.CalendarAction(
                    if (!response.paused) CalendarChallengeActionView.CHALLENGE_ENABLED else CalendarChallengeActionView.CHALLENGE_DISABLED,
                    currencyString = state.value.currencyString
                )
            )
            effects.emitInScope(
                viewModelScope,
                CalendarChallengeView.Effect.CalendarToastAction(
                    if (!response.paused) CalendarChallengeToastActionView.CHANGE_TO_ENABLED else CalendarChallengeToastActionView.CHANGE_TO_DISABLED,
                    currencyString = state.value.currencyString
                )
            )
        }
        result.onLeft { failure ->
            // The error effect is emitted before the analytics event is tracked.
            effects.emitInScope(viewModelScope, CalendarChallengeView.Effect.Error(failure.errorMessageOrNull))
            analyticsUseCase.trackProperties(
                OnePennyChallengeTapEvent.INSTANCE,
                listOf(OnePennyAnalytics.Property.Pages.MAIN, OnePennyAnalytics.Property.Actions.ERROR)
            )
        }
    }


    private fun handleSavingRuleSuccess(savingRules: List<SavingRule>) {
        // Only the first rule of the one-penny type is used. A list without one leaves
        // savingRuleId and the screen unchanged.
        val rule = savingRules.find { it.type == SavingRuleType.ONE_PENNY_CHALLENGE } ?: return
        savingRuleId = rule.id
        effects.emitInScope(
            viewModelScope,
            CalendarChallengeView.Effect.CalendarAction(if (rule.paused.not()) CalendarChallengeActionView.CHALLENGE_ENABLED else CalendarChallengeActionView.CHALLENGE_DISABLED, currencyString = state.value.currencyString)
        )
    }

    private fun buildWeeks() {
        val weeks = calendarChallengeDelegate.buildChallengeWeeks(365, challengeType)
        // Runs once per initialize. The weeks replace weekView, and the other state fields are
        // kept.
        _state.update { _state.value.copy(weekView = weeks) }
    }

    /**
     * paused is the inverse of enabled. The callback gets the rule as changed, or the failure.
     */
    private fun updateSavingRule(ruleId: String, enabled: Boolean, callback: (Either<Failure, SavingRule>) -> Unit) {
        // Example: onSwitchChanged(false) passes currentlyPaused false for savingRuleId, with
        // onChallengeToggled(result, false) as the callback.
        updateSavingRulesUseCase(
            pauseParams(ruleId, currentlyPaused = enabled),
            viewModelScope,
            onResult = callback
        )
    }

    private fun shouldPromptToVrpFlow() {
        // Each emitted prompt flag overwrites shouldPromptToVrpFlow in state. An error is logged
        // and stops further updates.
        shouldPromptToVrpFlowUseCase.shouldPrompt()
            .onEach { prompt ->
                _state.update { _state.value.copy(shouldPromptToVrpFlow = prompt) }
            }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }
}
