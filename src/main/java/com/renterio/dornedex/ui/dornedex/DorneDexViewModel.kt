/*
 * Drives a stepwise post-onboarding flow. UI actions call advanceStep, which moves mutableState
 * through a fixed stage order and tracks the stage entered, while one-off navigation and error
 * effects go out through eventChannel. Async results are finished by DorneDexCallback, which
 * writes mutableState and calls back into advanceStep, reportError and getSavingRule. The features
 * result sets the investment and funds flags before saving rules load, and turning on a saver
 * advances only when its resume succeeds.
 */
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
import android.os.Bundle
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.sendInScope
import analytics.tracking.AnalyticsTracker

class DorneDexViewModel internal constructor(
    private val analyticsUseCase: AnalyticsTracker,
    internal val getFundingSourceUseCase: GetFundingSourceUseCase,
    internal val getSavingRulesUseCase: GetSavingRulesUseCase,
    val featuresInteractor: GetFeaturesUseCase,
    private val enableSaverUseCase: ResumeSavingRuleUseCase,
    private val recordNonFatalExceptionUseCase: ExceptionLogger,
) : ViewModel() {
    /**
     * This is public because DorneDexCallback writes to it directly.
     */
    val mutableState = MutableStateFlow(DorneDexState())
    /**
     * This is a read-only view for the UI, and writes go through mutableState.
     */
    val state: StateFlow<DorneDexState> =
        mutableState.asStateFlow()

    /**
     * Channel() with no capacity is a rendezvous channel, and receiveAsFlow hands each effect to a
     * single collector, so effects are not replayed.
     */
    val eventChannel = Channel<OnboardingEffect>()
    val events: Flow<OnboardingEffect> = eventChannel.receiveAsFlow()

    // The rules flow sets the savers and then follows the funding source.
    fun getSavingRule() = DorneDexSavingRulesLoader(this)()

    /**
     * Case 2 splits the result into case 0 or case 1, and both of those end by calling
     * getSavingRule.
     */
    fun onFeaturesLoaded(result: Either<Failure, List<Feature>>) = DorneDexCallback(this, 2)(result)

    fun onIntroCtaClicked() = advanceStep(skipped = false)

    fun openLearnMore() = advanceStep(skipped = false)

    fun openAutomaticDetails() = advanceStep(skipped = false)

    /**
     * The skipped flag only changes analytics: it sends a NO_THANKS tap when the stage entered is
     * weekly or round-ups.
     */
    fun onWeeklySaverSkip() = advanceStep(skipped = true)

    fun onRoundUpsSkip() = advanceStep(skipped = true)

    // Turning a saver on resumes its rule; the result goes on as DorneDexCallback's cases 3 and 4.
    fun openRoundupsDetails() = resumeSaver(state.value.roundUpsSaver?.id, "roundUpsSaverId is null", 3)

    fun openWeeklySaverDetails() = resumeSaver(state.value.weeklySaver?.id, "weeklySaverId is null", 4)

    /**
     * With a null id the use case is never called and only the error text is logged. Otherwise the
     * resume result goes to the given case; for example, case 3 routes to 5 on success and 6 on
     * failure.
     */
    private fun resumeSaver(id: String?, error: String, case: Int) {
        if (id == null) {
            reportError(error)
        } else {
            enableSaverUseCase(ResumeSavingRuleUseCase.Params(id), viewModelScope) {
                DorneDexCallback(this, case)(it)
            }
        }
    }

    fun onFooterCtaClicked() {
        trackTap(Pages.BRAIN_SETUP, Buttons.SKIP)
        eventChannel.sendInScope(viewModelScope, OnboardingEffect.NavigationEffect.Skip)
    }

    /**
     * This sends the same Skip effect as onFooterCtaClicked, and only the tracked page and button
     * differ.
     */
    fun onInvestmentSkip() {
        trackTap(Pages.SPLITTER, Buttons.NO_RIGHT_NOW)
        eventChannel.sendInScope(viewModelScope, OnboardingEffect.NavigationEffect.Skip)
    }

    fun openMutualFunds() {
        eventChannel.sendInScope(
            viewModelScope,
            if (mutableState.value.hasFunds) {
                OnboardingEffect.NavigationEffect.OpenInvestments
            } else {
                OnboardingEffect.NavigationEffect.OpenBrainSetup
            },
        )
        trackTap(Pages.SPLITTER, Buttons.LEARN_MORE)
    }

    // Finish only on an upsell that reports itself seen.
    fun onUpsellResult(bundle: Bundle) {
        // Bundle.getBoolean returns false for a missing key, so a bundle with neither flag sends
        // nothing.
        if (bundle.getBoolean("MUTUAL_FUNDS_UPSELL_SEEN") || bundle.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")) {
            eventChannel.sendInScope(viewModelScope, OnboardingEffect.NavigationEffect.Finish)
        }
    }

    // Moves to the next stage and tracks the stage that is entered.
    fun advanceStep(skipped: Boolean) {
        mutableState.update { old ->
            val from = old.stage
            // The order is NoStage, fund source, rules, automatic only if automaticSaver is set,
            // weekly, round-ups only if roundUpsSaver is set, then splitter. For example, with no
            // automatic saver and a round-ups saver, the path is rules, weekly, round-ups,
            // splitter.
            val to = when (from) {
                Stage.NoStage -> Stage.ShowFundSourceStage()

                is Stage.ShowFundSourceStage -> {
                    Stage.ShowRulesStage()
                }

                is Stage.ShowRulesStage -> {
                    if (old.automaticSaver == null) {
                        Stage.ShowWeeklySaverStage()
                    } else {
                        Stage.ShowAutomaticStage()
                    }
                }

                is Stage.ShowAutomaticStage -> Stage.ShowWeeklySaverStage()

                is Stage.ShowWeeklySaverStage -> {
                    if (old.roundUpsSaver == null) {
                        Stage.ShowSplitterStage(old.investments.hasInvestments)
                    } else {
                        Stage.ShowRoundupsStage()
                    }
                }

                is Stage.ShowRoundupsStage -> Stage.ShowSplitterStage(old.investments.hasInvestments)

                is Stage.ShowSplitterStage -> from
            }
            val updated = old.copy(stage = to)
            // Tracking keys on the stage just entered, not on the one left.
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
                    // The weekly stage sends no screen view, only a tap when it is reached by a
                    // skip.
                    if (skipped) {
                        trackTap(Pages.WEEKLY, Buttons.NO_THANKS)
                    }
                }
            }
            updated
        }
    }

    fun reportError(message: String?) {
        // toString turns a null message into the text "null", so an exception is recorded on every
        // call.
        recordNonFatalExceptionUseCase.reportException(Exception(message.toString()))
    }

    fun trackScreenView(vararg params: EventParameter) {
        analyticsUseCase.trackProperties(Events.POST_ONBOARDING_SCREEN, params.toList())
    }

    fun trackTap(vararg params: EventParameter) {
        analyticsUseCase.trackProperties(Events.POST_ONBOARDING_TAP, params.toList())
    }

    companion object {
        /**
         * Returns the first rule of that type, or null for an empty list or no match; later
         * duplicates are ignored.
         */
        fun findRuleByType(rules: List<SavingRule>, type: SavingRuleType): SavingRule? =
            rules.firstOrNull { it.type == type }
    }
}
