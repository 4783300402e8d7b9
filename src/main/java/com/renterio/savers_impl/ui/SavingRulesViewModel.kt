/*
 * Turns the saving rules that a use case streams into a sorted list of screen items, and lets the
 * screen pause or toggle the automatic rule. getSavingRules maps each emitted rule to a
 * SavingRuleItem, adds placeholders for some missing rule kinds, drops kinds the caller's flags
 * exclude, then orders the list by each type's importance. When it maps an automatic rule it also
 * calls postAutomaticSavingRule, which remembers that rule as currentRule.
 * updateAutomaticSavingRule reads currentRule, so it does nothing until an automatic rule has been
 * mapped or a pause has succeeded. Failures from the pause and update calls become messages on
 * errorMessage.
 */
package com.renterio.savers_impl.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.savers.domain.models.AutomaticAction
import com.renterio.savers.domain.models.AutomaticSavingRule
import com.renterio.savers.domain.models.NaughtyRuleState
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.models.WeeklySaver
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.PauseSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.models.RoundupsSavingRule
import com.renterio.savers_impl.ui.SavingRuleItem.AutomaticItem
import com.renterio.savers_impl.ui.SavingRuleItem.FtwChallengeItem
import com.renterio.savers_impl.ui.SavingRuleItem.NaughtyItem
import com.renterio.savers_impl.ui.SavingRuleItem.OnePennyChallengeItem
import com.renterio.savers_impl.ui.SavingRuleItem.PayDaysItem
import com.renterio.savers_impl.ui.SavingRuleItem.RainyDayItem
import com.renterio.savers_impl.ui.SavingRuleItem.RoundupsItem
import com.renterio.savers_impl.ui.SavingRuleItem.WeeklyItem
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.payday.PayDaysSavingRuleModel
import com.renterio.savers_impl.ui.rainy_day.RainyDaySavingRule
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.UnicastLiveData
import logging.Logger

/**
 * Takes its three use cases through the constructor, and runs all its work in viewModelScope.
 */
class SavingRulesViewModel(
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    private val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    private val pauseAutomaticSavingRuleUseCase: PauseSavingRulesUseCase,
) : ViewModel() {

    private var automaticAction: AutomaticAction = AutomaticAction.UNKNOWN

    /**
     * Receives the automatic rule whenever postAutomaticSavingRule runs, whether from the rules
     * stream, a pause or an update.
     */
    val automaticSavingRule: MutableLiveData<AutomaticSavingRule> = MutableLiveData()

    /**
     * The last rule passed to postAutomaticSavingRule; updateAutomaticSavingRule takes its id from
     * this rule.
     */
    private var currentRule: SavingRule? = null

    /**
     * Only the first value of the pause flow is read. On success the returned rule becomes the
     * current automatic rule; on failure postError handles it.
     */
    fun pauseAutomaticSavingRule(pausedUntil: String) {
        viewModelScope.launch {
            pauseAutomaticSavingRuleUseCase.pauseSavingRules(pausedUntil).first()
                .onRight { postAutomaticSavingRule(it) }
                .onLeft(::postError)
        }
    }

    /**
     * Stores the rule, converts it with AutomaticSavingRule.fromSavingRule, passes it to i on the
     * LiveData and returns it, so the list mapping can reuse the same converted value.
     */
    fun postAutomaticSavingRule(rule: SavingRule): AutomaticSavingRule {
        currentRule = rule
        val automaticSavingRule: AutomaticSavingRule = AutomaticSavingRule.fromSavingRule(rule)
        this.automaticSavingRule.i(automaticSavingRule)
        return automaticSavingRule
    }

    /**
     * Returns without calling the use case while currentRule is null.
     */
    fun updateAutomaticSavingRule(enabled: Boolean) {
        currentRule?.let {
            automaticAction =
                if (enabled) AutomaticAction.UNKNOWN else AutomaticAction.UNKNOWN
            // The server option is the inverse of the switch, as a string, so enabled = true sends
            // paused = "false".
            val options = hashMapOf("paused" to (!enabled).toString())
            val params = UpdateSavingRuleUseCase.UpdateParams(it.id, null, options = options)
            updateSavingRulesUseCase.invoke(params, viewModelScope) {
                // A successful update replaces currentRule and the automatic LiveData with the
                // rule that the server returned.
                it.onRight(::postAutomaticSavingRule).onLeft(::postError)
            }
        }
    }

    /**
     * Copied from the argument on each emission and then read by both NaughtyRuleState calls
     * below.
     */
    private var hasNaughtyRuleFull = false
    /**
     * The flags are captured once per call and applied to every list the stream emits later.
     */
    fun getSavingRules(
        fundingSource: FundingSource?,
        isOnePennyRolloutEnabled: Boolean,
        hasNaughtyRuleFull: Boolean,
        hasNaughtyRule: Boolean
    ) {
        viewModelScope.launch {
            getSavingRulesUseCase.observeSavingRules()
                .onEach { rules ->
                    this@SavingRulesViewModel.hasNaughtyRuleFull = hasNaughtyRuleFull
                    // A null funding source counts as having no usable mandate, so every item gets
                    // usableMandate = false.
                    val isDirectDebitMandateSetUp = fundingSource?.hasUsableDirectDebitMandate ?: false
                    savingRuleItems.i(rules.mapNotNull { rule ->
                        when (rule.type) {
                            SavingRuleType.PAYDAY -> PayDaysItem(
                                PayDaysSavingRuleModel(rule.id, !rule.paused),
                                usableMandate = isDirectDebitMandateSetUp
                            )
                            SavingRuleType.ROUNDUPS -> RoundupsItem(
                                RoundupsSavingRule(
                                    rule.id,
                                    !rule.paused,
                                    rule.wholeNumberRoundUp
                                ),
                                usableMandate = isDirectDebitMandateSetUp
                            )
                            SavingRuleType.RAINYDAY -> {
                                RainyDayItem(RainyDaySavingRule.fromSavingRule(rule),
                                    usableMandate = isDirectDebitMandateSetUp)
                            }
                            SavingRuleType.FTW_CHALLENGE -> FtwChallengeItem(
                                if (!rule.paused) {
                                    CalendarChallengeActionView.CHALLENGE_ENABLED
                                } else {
                                    CalendarChallengeActionView.CHALLENGE_DISABLED
                                }, usableMandate = isDirectDebitMandateSetUp
                            )
                            SavingRuleType.ONE_PENNY_CHALLENGE -> OnePennyChallengeItem(
                                if (!rule.paused) {
                                    CalendarChallengeActionView.CHALLENGE_ENABLED
                                } else {
                                    CalendarChallengeActionView.CHALLENGE_DISABLED
                                }, usableMandate = isDirectDebitMandateSetUp
                            )
                            SavingRuleType.WEEKLY -> WeeklyItem(
                                WeeklySaver.fromSavingRule(rule), usableMandate = isDirectDebitMandateSetUp
                            )
                            // This branch has side effects: it sets currentRule and updates
                            // automaticSavingRule while the list is being built.
                            SavingRuleType.AUTOMATIC -> AutomaticItem(
                                postAutomaticSavingRule(rule),
                                usableMandate = isDirectDebitMandateSetUp
                            )
                            SavingRuleType.NAUGHTY -> NaughtyItem(rule.id,
                                NaughtyRuleState.getStateFromRule(rule, this@SavingRulesViewModel.hasNaughtyRuleFull),
                                usableMandate = isDirectDebitMandateSetUp)
                            // A null from UNKNOWN or WELCOME is dropped by mapNotNull, so these
                            // rules never reach the list.
                            SavingRuleType.UNKNOWN -> null
                            SavingRuleType.WELCOME -> null
                        }
                    }.toMutableList().apply {
                        // Placeholder items for rules the server did not return
                        val hasFtw = filterIsInstance<FtwChallengeItem>().isNotEmpty()
                        // Always has to run before the filtering below. If a kind is both missing
                        // and filtered out, the placeholder added here is removed again.
                        if (!hasFtw) {
                            add(FtwChallengeItem(CalendarChallengeActionView.SOMETHING_BAD_HAPPENED,
                                usableMandate = isDirectDebitMandateSetUp))
                        }

                        val hasOnePenny = filterIsInstance<OnePennyChallengeItem>().isNotEmpty()
                        if (!hasOnePenny) {
                            add(OnePennyChallengeItem(CalendarChallengeActionView.SOMETHING_BAD_HAPPENED, usableMandate = isDirectDebitMandateSetUp))
                        }

                        val hasRainyDay = filterIsInstance<RainyDayItem>().isNotEmpty()
                        if (!hasRainyDay) {
                            // A null rule model marks this rainy day item as a placeholder.
                            add(RainyDayItem(null, usableMandate = isDirectDebitMandateSetUp))
                        }

                        // Removes every one-penny item, both a real rule and the placeholder added
                        // just above.
                        if (!isOnePennyRolloutEnabled) {
                            removeAll(filterIsInstance<OnePennyChallengeItem>())
                        }

                        val hasNaughty = filterIsInstance<NaughtyItem>().isNotEmpty()
                        if (!hasNaughty) {
                            // The placeholder has an empty id, and its state comes from
                            // getInactiveState with the stored full flag.
                            add(NaughtyItem("",
                                NaughtyRuleState.getInactiveState(this@SavingRulesViewModel.hasNaughtyRuleFull),
                                usableMandate = isDirectDebitMandateSetUp))
                        }

                        // When the caller reports no naughty rule, any naughty item is dropped,
                        // including one that the server returned.
                        if (!hasNaughtyRule) {
                            removeAll(filterIsInstance<NaughtyItem>())
                        }
                    }.sortedBy { item ->
                        // Order items by the importance of their rule type
                        when (item) {
                            is PayDaysItem -> SavingRuleType.PAYDAY.importance
                            is RoundupsItem -> SavingRuleType.ROUNDUPS.importance
                            is RainyDayItem -> SavingRuleType.RAINYDAY.importance
                            is FtwChallengeItem -> SavingRuleType.FTW_CHALLENGE.importance
                            is OnePennyChallengeItem -> SavingRuleType.ONE_PENNY_CHALLENGE.importance
                            is NaughtyItem -> SavingRuleType.NAUGHTY.importance
                            is AutomaticItem -> SavingRuleType.AUTOMATIC.importance
                            is WeeklyItem -> SavingRuleType.WEEKLY.importance
                            else -> 0
                        }
                    })
                }
                .catch { Logger.logError(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * A failure with no error message is ignored and shows nothing to the user.
     */
    private fun postError(failure: Failure) {
        failure.errorMessageOrNull?.let { errorMessage.i(it) }
    }

    /**
     * Holds the latest sorted item list. A new list replaces it on every emission of the rules
     * stream.
     */
    val savingRuleItems: MutableLiveData<List<SavingRuleItem>> = MutableLiveData()

    /**
     * Receives the error text from failed pause and update calls.
     */
    val errorMessage: UnicastLiveData<String> = UnicastLiveData()
}
