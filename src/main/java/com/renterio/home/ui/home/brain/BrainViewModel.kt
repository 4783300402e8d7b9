/*
 * Backs the home screen's brain widget. loadContent observes automation summaries from the
 * repository and turns each one into a BrainState, hidden or shown according to the stored
 * privacy_mode flag; failures become BrainState.Error. The actions object turns row taps, dismiss
 * and confirm into analytics events and into BrainSaverEvent values on the effects channel, which
 * externalActionsEffect collects to navigate. The last summary that loaded is cached, so onConfirm
 * can rebuild the state without reloading.
 */
package com.renterio.home.ui.home.brain

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.home.ui.home.brain.BrainWidgetEvents.WidgetTap.Buttons
import com.renterio.home.ui.home.brain.BrainWidgetEvents.WidgetTap.RowTap
import com.renterio.home.ui.home.brain.components.content.AutomationType2
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.home.brain.components.content.WidgetItemView
import com.renterio.savers.domain.models.AutomationSummary
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.savers.mapping.toSavingRuleType
import domain.repository.AutomationSummaryRepository

internal class BrainViewModel(
    private val automationSummaryRepository: AutomationSummaryRepository,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Stays null until the first successful emission, and a later failed emission does not clear
     * it.
     */
    private var automationSummary: AutomationSummary? = null

    /**
     * Starts as Loading; only loadContent and onConfirm write to it.
     */
    internal val uiState =
        MutableStateFlow<BrainState>(BrainState.Loading)

    /**
     * Carries one-shot navigation events to externalActionsEffect. The channel has the default
     * rendezvous capacity, so a trySend hands an event over only if a receiver is already waiting.
     */
    internal val effects = Channel<BrainSaverEvent>()

    val actions = object : BrainActions {
        // Routes a tap by item kind and automation type. Saver automations open their rule,
        // recurring rows go to the recurring tab, and composite rows go either to the recurring
        // tab or to the brain screen.
        override fun onItemClick(saver: ItemView) {
            when (saver) {
                is ItemView.ActiveItem -> {
                    when (val automationType = saver.automationType) {
                        is AutomationType2.SaverAutomation -> {
                            val savingRuleType = automationType.type.toSavingRuleType()
                            openRule(savingRuleType)
                        }

                        is AutomationType2.Recurring -> {
                            // Records the recurring row together with its product before the
                            // Cleared event opens the recurring tab; for example, a STOCKS item is
                            // logged as RECURRING_ROW plus RowTap.STOCKS.
                            analyticsUseCase.trackProperties(
                                BrainWidgetEvents.WidgetTap,
                                listOf(
                                    Buttons.RECURRING_ROW,
                                    when (automationType.type) {
                                        WidgetItemView.RecurringItemType.CASH_ISA -> RowTap.CASH_ISA
                                        WidgetItemView.RecurringItemType.STOCKS -> RowTap.STOCKS
                                        WidgetItemView.RecurringItemType.MMF -> RowTap.MMF
                                    }
                                )
                            )
                            effects.trySend(
                                BrainSaverEvent.Cleared
                            )
                        }
                    }
                }

                is ItemView.PausedSaverItem -> {
                    // Only paused saver rules open their rule screen; a tap on a paused recurring
                    // item does nothing.
                    when (val automationType = saver.automationType) {
                        is AutomationType2.SaverAutomation -> {
                            val savingRuleType = automationType.type.toSavingRuleType()
                            openRule(savingRuleType)
                        }

                        is AutomationType2.Recurring -> {}
                    }
                }

                is ItemView.CompositeItem -> {
                    // Only the first automation type decides the route, so a composite row that
                    // mixes kinds is treated as its first kind; first() throws
                    // NoSuchElementException when the list is empty.
                    when (saver.automationTypes.first()) {
                        is AutomationType2.SaverAutomation -> {
                            analyticsUseCase.trackProperties(
                                BrainWidgetEvents.WidgetTap,
                                listOf(
                                    Buttons.COMPOSITE_ROW
                                )
                            )
                            // Unselected leads to the main brain destination rather than to a
                            // specific rule.
                            effects.trySend(
                                BrainSaverEvent.Unselected
                            )
                        }

                        is AutomationType2.Recurring -> {
                            analyticsUseCase.trackProperties(
                                BrainWidgetEvents.WidgetTap,
                                listOf(
                                    Buttons.COMPOSITE_RECURRING_ROW
                                )
                            )
                            effects.trySend(
                                BrainSaverEvent.Cleared
                            )
                        }
                    }
                }
            }
        }

        // Logs the CTA tap and sends the user back to the main brain destination.
        override fun onDismiss() {
            analyticsUseCase.trackProperties(
                BrainWidgetEvents.WidgetTap,
                listOf(
                    Buttons.CTA
                )
            )
            effects.trySend(BrainSaverEvent.Unselected)
        }

        // Does nothing until loadContent has delivered a summary, because the cache is still null.
        override fun onConfirm() {
            // Shows the cached summary again with privacy mode turned off.
            automationSummary?.let { summary ->
                uiState.update {
                    summary.toViewState(isHidden = false)
                }
            }
        }
    }

    /**
     * Logs TO_RULE with the matching row tap for the rule, then sends a Saver event that the
     * effect collector turns into a rule deep link; UNKNOWN is tracked and forwarded like any
     * other type.
     */
    private fun openRule(savingRuleType: SavingRuleType) {
        analyticsUseCase.trackProperties(
            BrainWidgetEvents.WidgetTap,
            listOf(
                Buttons.TO_RULE,
                when(savingRuleType) {
                    SavingRuleType.ROUNDUPS -> RowTap.ROUNDUPS
                    SavingRuleType.PAYDAY -> RowTap.PAYDAY
                    // Welcome rules are tracked as WELCOME, matching the type used for navigation.
                    SavingRuleType.WELCOME -> RowTap.WELCOME
                    SavingRuleType.AUTOMATIC -> RowTap.AUTOMATIC
                    SavingRuleType.RAINYDAY -> RowTap.RAINYDAY
                    SavingRuleType.NAUGHTY -> RowTap.NAUGHTY
                    SavingRuleType.FTW_CHALLENGE -> RowTap.FTW_CHALLENGE
                    SavingRuleType.ONE_PENNY_CHALLENGE -> RowTap.ONE_PENNY_CHALLENGE
                    SavingRuleType.WEEKLY -> RowTap.WEEKLY
                    SavingRuleType.UNKNOWN -> RowTap.UNKNOWN
                }
            )
        )
        effects.trySend(BrainSaverEvent.Saver(savingRuleType))
    }

    /**
     * Resets the state to Loading, then collects summaries inside viewModelScope, so collection
     * ends only when that scope is cancelled.
     */
    fun loadContent() {
        viewModelScope.launch {
            uiState.update {
                BrainState.Loading
            }

            // distinctUntilChanged skips an emission equal to the previous one, so a repeated
            // identical summary neither re-reads the preference nor updates the state.
            automationSummaryRepository.observeAutomationSummary().distinctUntilChanged().collect {
                // The privacy flag is read again for each new summary, so a changed preference
                // shows only after the next distinct emission or after onConfirm.
                it.onRight { savingSummary ->
                    val privacyMode = sharedPrefsRepository.getBoolean("privacy_mode")
                    // Cached so onConfirm can rebuild this same summary with privacy turned off.
                    automationSummary = savingSummary
                    uiState.update {
                        savingSummary.toViewState(isHidden = privacyMode)
                    }
                }
                // A failed emission replaces the content with Error but leaves the cached summary
                // in place.
                it.onLeft {
                    uiState.update {
                        BrainState.Error
                    }
                }
            }
        }
    }
}
