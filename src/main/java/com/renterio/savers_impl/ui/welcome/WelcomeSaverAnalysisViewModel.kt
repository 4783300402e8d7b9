/*
 * Drives a welcome-saver onboarding screen: it fills a State flow with the user's preferred name
 * and first bank logo, then moves the step as the user taps buttons. Each tap is tracked and sets
 * the step to LOADING first. "Show me" reads the welcome saving rule once, unpauses it if paused,
 * and runs it to get an amount and a deposit id. "Confirm" runs that deposit id, and "skip"
 * updates the rule and emits the next navigation. The ids are kept in fields between calls, so
 * confirm relies on an earlier successful "show me", and rule, deposit and navigation failures all
 * go through onFailure.
 */
package com.renterio.savers_impl.ui.welcome

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onFailureSuspended
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers.domain.usecases.pauseParams
import com.renterio.savers_impl.domain.usecases.PostWelcomeSaverNavigationUseCase
import com.renterio.savers_impl.ui.analytics.WelcomeSaverAnalytics.Property.Buttons
import com.renterio.savers_impl.ui.analytics.WelcomeSaverAnalytics.Property.Pages
import com.renterio.savers_impl.ui.welcome.WelcomeSaverAnalysisView.Step
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.utilities.Amount
import app.analytics.amount.AmountEvent
import app.analytics.amount.OnboardingWelcomeSaverScreenEvent
import app.analytics.amount.OnboardingWelcomeSaverTapEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import linkingoverview.GetLinkingOverviewUseCase
import domain.repository.SavingRuleRepository

internal class WelcomeSaverAnalysisViewModel(
    private val getUserUseCase: UserRepositoryHolder,
    private val getLinkingOverviewUseCase: GetLinkingOverviewUseCase,
    private val savingRulesRepository: SavingRuleRepository,
    private val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    private val getPostWelcomeSaverNavigationUseCase: PostWelcomeSaverNavigationUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * The step goes START_ANALYSIS, then LOADING on a tap, then ANALYSIS_COMPLETE after a run;
     * onFailure puts it back to START_ANALYSIS.
     */
    val uiState: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Set together with the state's amount and read only for analytics, so tap events sent before
     * a successful run carry just the button.
     */
    private var amount : Amount? = null

    /**
     * Assigned only when runSavingRule succeeds; onConfirmDepositClicked sends whatever value it
     * holds at that moment.
     */
    private var depositRuleId: String = ""

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<WelcomeUiEvent>()

    /**
     * Set from the welcome rule in getWelcomeSavingRule and reused by the run and both pause
     * updates; skip uses it as it stands, even if "show me" never ran.
     */
    private var savingRuleId: String = ""

    init {
        viewModelScope.launch {
            // Each emission resets the step to START_ANALYSIS and logs the screen again, so
            // repeated user-detail updates give repeated screen events.
            getUserUseCase.userRepository.observeUserDetails(false).onEach {
                uiState.update { currentState ->
                    currentState.copy(
                        step = Step.START_ANALYSIS,
                        name = it.preferredName
                    )
                }
                trackScreen(Pages.GET_BALL_ROLLING)
            }.catch {
                onFailure()
            }.launchIn(viewModelScope)

            // launchIn above returns at once, so the user stream and this logo collection run side
            // by side; this call suspends for as long as the overview stream keeps emitting.
            getAccountLogo()
        }
    }

    private suspend fun getAccountLogo() =
        getLinkingOverviewUseCase.repository.getOverview(false).collect {
            // Only successful results change state. A failed fetch leaves the logo as it was; with
            // no bank logos the icon is an empty string.
            it.onSuccessSuspended { linkingOverview ->
                uiState.update { currentState ->
                    currentState.copy(accountIcon = linkingOverview.bankLogos.firstOrNull() ?: "")
                }
            }
        }

    /**
     * The catch covers first() failing when the stream ends with no non-null rule, as well as
     * errors thrown by the calls below.
     */
    private suspend fun getWelcomeSavingRule() {
        return try {
            // Only the first non-null emission of the observed stream is read, so the amount is
            // requested once per call and null emissions are skipped.
            val ruleResult = savingRulesRepository.observeSavingRulesByType(
                SavingRuleType.WELCOME
            ).filterNotNull().first()
            savingRuleId = ruleResult.id
            // A paused welcome rule is switched back on before its amount is read
            if (ruleResult.paused) {
                enableWelcomeSaver()
            }
            getWelcomeSaverAmount()
        } catch (e: Exception) {
            onFailure()
        }
    }

    private suspend fun getWelcomeSaverAmount() {
        val amountResult = savingRulesRepository.runSavingRule(savingRuleId)
        amountResult.onRight {
            // The run's id is what the deposit is made against.
            depositRuleId = it.id
            uiState.update { currentState ->
                amount = it.amount
                currentState.copy(
                    step = Step.ANALYSIS_COMPLETE,
                    amount = it.amount,
                )
            }
        }
        amountResult.onLeft {
            onFailure()
        }
    }

    /**
     * Only a successful update moves on to navigation; the screen stays on LOADING until an event
     * or onFailure follows.
     */
    private suspend fun disableWelcomeSaver() =
        updateSavingRulesUseCase.updateSavingRule(
            pauseParams(id = savingRuleId, currentlyPaused = false)
        ).onSuccessSuspended {
            navigateToFurtherOnboarding()
        }.onFailureSuspended {
            onFailure()
        }

    private suspend fun enableWelcomeSaver() =
        updateSavingRulesUseCase.updateSavingRule(
            pauseParams(id = savingRuleId, currentlyPaused = true)
        ).onFailureSuspended {
            onFailure()
        }

    private suspend fun navigateToFurtherOnboarding() {
        // On success the navigation info is wrapped in FurtherOnBoarding and emitted; a failure
        // dismisses the screen instead.
        getPostWelcomeSaverNavigationUseCase.getNavigation().onSuccessSuspended { navInfo ->
            events.emit(
                FurtherOnBoarding(navInfo)
            )
        }.onLeft { failure ->
            onFailure()
        }
    }

    /**
     * Launches its own coroutine, so it can be called from non-suspending catch blocks and
     * callbacks.
     */
    fun onFailure() {
        viewModelScope.launch {
            uiState.update { currentState ->
                currentState.copy(step = Step.START_ANALYSIS)
            }
            events.emit(WelcomeUiEvent.Dismissed.INSTANCE)
        }
    }

    private fun trackButtonTapped(value: Buttons) {
        // The button is always first; the amount follows only once known, e.g. SHOW_ME alone
        // before a run, CONFIRM_DEPOSIT plus the formatted amount after one.
        val properties = buildList {
            add(value)

            amount?.let { amount ->
                add(
                    AmountEvent(amount.formatAmountOnly())
                )
            }
        }

        analyticsUseCase.trackProperties(
            event = OnboardingWelcomeSaverTapEvent.INSTANCE,
            properties = properties
        )
    }

    private fun trackScreen(page: Pages) {
        analyticsUseCase.trackProperties(
            event = OnboardingWelcomeSaverScreenEvent.INSTANCE,
            properties = listOf(
                page
            )
        )
    }

    fun onConfirmDepositClicked() {
        viewModelScope.launch {
            trackButtonTapped(Buttons.CONFIRM_DEPOSIT)
            uiState.update { currentState ->
                currentState.copy(
                    step = Step.LOADING,
                )
            }
            savingRulesRepository.runSaverRule(depositRuleId)
                .onSuccessSuspended {
                    // The amount is read from uiState when the deposit succeeds, so it is the
                    // value shown after the last successful run.
                    events.emit(
                        DepositSuccess(
                            amount = uiState.value.amount,
                        )
                    )
                }.onLeft {
                    onFailure()
                }
        }
    }

    fun onShowMeClicked() {
        viewModelScope.launch {
            trackButtonTapped(Buttons.SHOW_ME)
            uiState.update { currentState ->
                currentState.copy(
                    step = Step.LOADING,
                )
            }
            // The rule stream is read once here, so this coroutine ends after the amount is
            // loaded.
            getWelcomeSavingRule()
        }
    }

    fun onSkipClicked() {
        viewModelScope.launch {
            trackButtonTapped(Buttons.SKIP)
            uiState.update { currentState ->
                currentState.copy(
                    step = Step.LOADING,
                )
            }
            disableWelcomeSaver()
        }
    }
}
