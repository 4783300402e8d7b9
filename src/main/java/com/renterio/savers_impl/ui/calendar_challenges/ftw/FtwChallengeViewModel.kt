/*
 * Runs the calendar challenge screen for the FTW saving rule. `initialize` stores the flow id and
 * challenge type, then starts two independent coroutines: one watches saving rules and one builds
 * the calendar weeks through the delegate. Screen data lives in one `StateFlow` of
 * `CalendarChallengeView.State`, which holds the week view and the VRP prompt flag. One-off
 * effects (enabled/disabled action, toast, error) travel on a separate shared flow.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeBuilder
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeToastActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeType
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FtwChallengeViewModel @Inject constructor(
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    private val calendarChallengeDelegate: CalendarChallengeDelegate,
    val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase
) : ViewModel() {

    /**
     * Each update swaps in a new `State` via `copy`, so the fields that are not being changed keep
     * their current values.
     */
    private val uiState = MutableStateFlow(CalendarChallengeView.State())
    val state: StateFlow<CalendarChallengeView.State> = uiState
    /**
     * No replay is set, so effects emitted while nothing collects are dropped and not delivered to
     * later collectors.
     */
    private val effects = MutableSharedFlow<CalendarChallengeView.Effect>()
    val effect: Flow<CalendarChallengeView.Effect> = effects
    val events = MutableSharedFlow<Event>()

    private var flowId: Int = 0
    /**
     * Reading this before `initialize` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var challengeType: CalendarChallengeType
    private var selectedWeekKey: String? = null

    /**
     * Each call starts another rule observer and another week build.
     */
    fun initialize(id: Int, type: CalendarChallengeType) {
        flowId = id
        challengeType = type

        viewModelScope.launch {
            // `catch` ends the flow, so rule updates stop after the first upstream error.
            getSavingRulesUseCase.observe()
                .onEach(::handleSavingRuleSuccess)
                .catch { Px.a_2.a.d(it) }
                .launchIn(viewModelScope)
        }

        // This runs concurrently with the rule observer, so `weekView` is set whenever the build
        // finishes, whatever the order of rule emissions.
        viewModelScope.launch {
            val calendarWeeks = calendarChallengeDelegate.buildChallenges(
                flowId = flowId,
                type = challengeType
            )

            uiState.update {
                uiState.value.copy(weekView = calendarWeeks)
            }
        }
    }

    /**
     * Collects the given flow in `viewModelScope` until the ViewModel is cleared, and copies each
     * emitted value into `shouldPromptToVrpFlow`.
     */
    fun shouldPromptToVrpFlow(shouldPrompt: Flow<Boolean>) {
        shouldPrompt
            .onEach { shouldPromptToVrpFlow ->
                uiState.update {
                    uiState.value.copy(shouldPromptToVrpFlow = shouldPromptToVrpFlow)
                }
            }
            .catch { Px.a_2.a.d(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Only the first `FTW_CHALLENGE` rule counts. An empty list, or one with no such rule, leaves
     * the week key and the effects untouched.
     */
    private fun handleSavingRuleSuccess(savingRules: List<SavingRule>) {
        val ftwRule = savingRules.firstOrNull { it.type == SavingRuleType.FTW_CHALLENGE }
            ?: return

        selectedWeekKey = ftwRule.id

        // The `paused` flag maps to the action, e.g. `paused = true` emits `CHALLENGE_DISABLED`.
        effects.emitInScope(
            viewModelScope,
            CalendarChallengeView.Effect.CalendarAction(
                when (ftwRule.paused) {
                    false -> CalendarChallengeActionView.CHALLENGE_ENABLED
                    true -> CalendarChallengeActionView.CHALLENGE_DISABLED
                }
            )
        )
    }

    /**
     * Emits two effects in order: the action, then the matching toast. For example, `paused =
     * false` gives `CHALLENGE_ENABLED` and then `CHANGE_TO_ENABLED`.
     */
    private fun postUpdatedSavingRule(savingRule: SavingRule) {
        effects.emitInScope(
            viewModelScope,
            CalendarChallengeView.Effect.CalendarAction(
                when (savingRule.paused) {
                    false -> CalendarChallengeActionView.CHALLENGE_ENABLED
                    true -> CalendarChallengeActionView.CHALLENGE_DISABLED
                }
            )
        )

        effects.emitInScope(
            viewModelScope,
            CalendarChallengeView.Effect.CalendarToastAction(
                when (savingRule.paused) {
                    false -> CalendarChallengeToastActionView.CHANGE_TO_ENABLED
                    true -> CalendarChallengeToastActionView.CHANGE_TO_DISABLED
                }
            )
        )
    }

    /**
     * The message may be null when the failure carries none.
     */
    private fun postSavingRulesFailure(failure: Failure) {
        effects.emitInScope(
            viewModelScope,
            CalendarChallengeView.Effect.Error(
                failure.errorMessageOrNull
            )
        )
    }
}
