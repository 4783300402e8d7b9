package com.renterio.dornedex.ui.dornedex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.onRight
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.dornedex.ui.analytics.DorneDexAnalytics.Buttons
import com.renterio.dornedex.ui.analytics.DorneDexAnalytics.Events
import com.renterio.dornedex.ui.analytics.DorneDexAnalytics.Pages
import com.renterio.savers.domain.models.RoundUpsSaver
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.models.WeeklySaver
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.ResumeSavingRuleUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.ExceptionLogger
import rules.RuleSource
import analytics.tracking.AnalyticsTracker

class DorneDexViewModel(
    private val analyticsUseCase: AnalyticsTracker,
    private val getFundingSourceUseCase: GetFundingSourceUseCase,
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val enableSaverUseCase: ResumeSavingRuleUseCase,
    private val recordNonFatalExceptionUseCase: ExceptionLogger,
) : ViewModel() {
    /**
     * This is public because DorneDexCallback writes to it directly.
     */
    val mutableState = MutableStateFlow(DorneDexState())
    val state: StateFlow<DorneDexState> =
        mutableState.asStateFlow()

    /**
     * With the default capacity, a send waits until a collector takes the effect. receiveAsFlow
     * gives each effect to one collector only.
     */
    val eventChannel = Channel<OnboardingEffect>()
    val events: Flow<OnboardingEffect> = eventChannel.receiveAsFlow()

    fun getSavingRule() {
        viewModelScope.launch {
            // On Left the state is unchanged. On Right, a type with no rule sets that saver to
            // null, and duplicates keep the first match.
            getSavingRulesUseCase().onRight { rules ->
                mutableState.update {
                    it.copy(
                        weeklySaver = findRuleByType(rules, SavingRuleType.WEEKLY)
                            ?.let { rule -> WeeklySaver.fromSavingRule(rule) },
                        roundUpsSaver = findRuleByType(rules, SavingRuleType.ROUND_UPS)
                            ?.let { rule -> RoundUpsSaver.fromSavingRule(rule) },
                    )
                }
            }
        }
    }

    // Moves to the next stage and tracks the stage that is entered.
    fun advanceStep(skipped: Boolean) {
        mutableState.update { old ->
            val from = old.stage
            // Stage order is fund source, rules, automatic, weekly, round ups, then splitter.
            // Automatic is skipped when automaticSaver is null, and round ups when roundUpsSaver
            // is null.
            val to = when (from) {
                Stage.NoStage -> Stage.ShowFundSourceStage()

                is Stage.ShowFundSourceStage -> {
                    Stage.ShowRulesStage()
                }

                is Stage.ShowRulesStage -> {
                    if (old.automaticSaver == null) {
                        // Only this path sets the weekly source. When weekly is reached from
                        // automatic, the stage's default source applies.
                        Stage.ShowWeeklySaverStage(source = RuleSource.weeklyFromRules)
                    } else {
                        Stage.ShowAutomaticStage()
                    }
                }

                is Stage.ShowAutomaticStage -> Stage.ShowWeeklySaverStage()

                is Stage.ShowWeeklySaverStage -> {
                    if (old.roundUpsSaver == null) {
                        Stage.ShowSplitterStage(
                            withFunds = old.investments.hasInvestments,
                            source = RuleSource.lastFromWeekly
                        )
                    } else {
                        Stage.ShowRoundupsStage(source = RuleSource.roundups)
                    }
                }

                is Stage.ShowRoundupsStage -> Stage.ShowSplitterStage(old.investments.hasInvestments)

                is Stage.ShowSplitterStage -> from
            }
            val updated = old.copy(stage = to)
            // Tracking follows the stage being entered. When skipped, round ups and weekly log a
            // NO_THANKS tap instead. Weekly logs nothing when not skipped.
            when (updated.stage) {
                Stage.NoStage -> Unit
                is Stage.ShowFundSourceStage -> {
                    trackTap(Pages.BRAIN_SETUP, Buttons.SHOW_ME_PLUM)
                    trackScreenView(Pages.LINKED_ACCOUNT)
                }

                is Stage.ShowAutomaticStage ->
                    trackScreenView(Pages.AUTOMATIC)

                is Stage.ShowRoundupsStage -> {
                    if (skipped) {
                        trackTap(Pages.ROUND_UPS, Buttons.NO_THANKS)
                    } else {
                        trackScreenView(Pages.ROUND_UPS)
                    }
                }

                is Stage.ShowRulesStage -> {
                    trackScreenView(Pages.RULES)
                }

                is Stage.ShowSplitterStage -> {
                    trackScreenView(Pages.SPLITTER)
                }

                is Stage.ShowWeeklySaverStage -> {
                    if (skipped) {
                        trackTap(Pages.WEEKLY, Buttons.NO_THANKS)
                    }
                }
            }
            updated
        }
    }

    fun reportError(message: String?) {
        // A null message becomes the text "null".
        recordNonFatalExceptionUseCase(Exception(message.toString()))
    }

    fun trackScreenView(vararg params: EventParameter) {
        analyticsUseCase.trackEvent(Events.POST_ONBOARDING_SCREEN, params.toList())
    }

    fun trackTap(vararg params: EventParameter) {
        analyticsUseCase.trackEvent(Events.POST_ONBOARDING_TAP, params.toList())
    }

    private fun findRuleByType(rules: List<SavingRule>, type: SavingRuleType): SavingRule? =
        rules.firstOrNull { it.type == type }
}
