/*
 * Loads the user's saving rules, subscription plan and feature flags, turns each rule type into a
 * view model posted to LiveData, and sends user changes back as updates. initialize starts three
 * independent asynchronous calls, and the rules result fans out through postSavingRulesSuccess
 * into one parser per rule type. Each update returns a single rule to postUpdatedSavingRule. The
 * stored rules and the last user action are shared between the load and update paths. An action is
 * recorded before a request is sent and is attached to the next model that gets posted.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleMood
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.view.models.AutomaticActionView
import com.renterio.app.features.brain.view.models.AutomaticSavingRule
import com.renterio.app.features.brain.view.models.AutomaticSavingRuleState
import com.renterio.app.features.brain.view.models.FtwChallengeActionView
import com.renterio.app.features.brain.view.models.PayDaysSavingRule
import com.renterio.app.features.brain.view.models.RainyDaySavingRule
import com.renterio.app.features.brain.view.models.RoundupsActionView
import com.renterio.app.features.brain.view.models.RoundupsSavingRule
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SavingRulesViewModel : ViewModel(), KoinComponent {

    private val getSavingRulesUseCase: GetSavingRulesUseCase by inject()
    private val updateSavingRulesUseCase: UpdateSavingRulesUseCase by inject()

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val getSubscriptionPlanUseCase: GetSubscriptionPlanUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()

    private var paydaysSavingRule: SavingRule? = null
    private var roundupsSavingRule: SavingRule? = null
    private var rainyDaySavingRule: SavingRule? = null
    /**
     * Set only by updateRoundupsStatus, and re-emitted through roundupsActionLiveData after every
     * full load and every update response.
     */
    private var previousRoundupsAction: RoundupsActionView = RoundupsActionView.UNKNOWN
    /**
     * Attached to every posted automatic model; each full load resets it to UNKNOWN so a fresh
     * list carries no earlier action.
     */
    private var previousAutomaticAction: AutomaticActionView = AutomaticActionView.UNKNOWN

    /**
     * Assigned only when an AUTOMATIC rule is posted; the automatic update methods read it, so
     * calling them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var automaticSavingRule: SavingRule

    val casualNameLiveData: MutableLiveData<String> = MutableLiveData()

    val payDaysLiveData: MutableLiveData<PayDaysSavingRule> = MutableLiveData()

    val roundupsLiveData: MutableLiveData<RoundupsSavingRule> = MutableLiveData()

    /**
     * A null value tells the view the rainy day feature is unavailable, as opposed to simply
     * having no rule yet.
     */
    val rainyDaysLiveData: MutableLiveData<RainyDaySavingRule?> = MutableLiveData()

    val ftwChallengeLiveData: MutableLiveData<FtwChallengeActionView> =
        MutableLiveData()

    val automaticLiveData: MutableLiveData<AutomaticSavingRule> =
        MutableLiveData()
    /**
     * Used for one-shot roundups action events rather than persistent state, so a re-subscribing
     * observer is not meant to replay the last action.
     */
    val roundupsActionLiveData: SingleLiveEvent<RoundupsActionView> =
        SingleLiveEvent()

    private var subscriptionPlan: SubscriptionPlan = SubscriptionPlan.basic()

    /**
     * Empty until the feature call completes, and reset to empty on failure; parsing reads
     * whatever list is present when the rules arrive, and an empty list makes rainy day and FTW
     * challenge count as unavailable.
     */
    internal var featureList = listOf<Feature>()

    /**
     * The three calls are launched without waiting on one another, so their callbacks can complete
     * in any order.
     */
    fun initialize() {
        getSubscriptionPlan()
        getFeaturesFlags()
        getSavingRules()
    }

    private fun getSubscriptionPlan() {
        getSubscriptionPlanUseCase(viewModelScope) { subscriptionPlan = it }
    }

    private fun getFeaturesFlags() {
        getFeaturesUseCase(viewModelScope) { result ->
            result.onSuccess {
                featureList = it
            }
            result.onFailure {
                featureList = listOf()
            }
        }
    }

    fun getSavingRules() {
        getSavingRulesUseCase(viewModelScope) {
            it.either(::postSavingRulesFailure, ::postSavingRulesSuccess)
        }
    }

    /**
     * Sends a complete rule object, while the overload below sends only a map of changed fields
     * with a null rule.
     */
    private fun updateSavingRules(id: String, savingRule: SavingRule) {
        updateSavingRulesUseCase(
            UpdateSavingRulesUseCase.Params(id, savingRule),
            viewModelScope
        ) {
            it.either(
                ::postSavingRulesFailure,
                ::postUpdatedSavingRule
            )
        }
    }

    private fun updateSavingRules(id: String, map: HashMap<String, String>) {
        updateSavingRulesUseCase(
            UpdateSavingRulesUseCase.Params(id, null, map),
            viewModelScope
        ) {
            it.either(::postSavingRulesFailure, ::postUpdatedSavingRule)
        }
    }

    fun getCasualName() {
        val casualNameString = sharedPrefsUseCase.getString("casual_name")
        casualNameLiveData.postValue(casualNameString)
    }

    /**
     * Any type other than ROUNDUPS takes the automatic path and replaces automaticSavingRule. The
     * roundups action is emitted first so the event precedes the refreshed model.
     */
    internal fun postUpdatedSavingRule(savingRule: SavingRule) {
        postRoundupsStatusResult()
        if (savingRule.type == SavingRuleType.ROUNDUPS) {
            postRoundupsSavingRule(savingRule)
        } else {
            postAutomaticSavingRule(savingRule)
        }
    }

    /**
     * Automatic is parsed first, which resets the stored automatic action before anything else is
     * posted; the roundups action event comes last.
     */
    internal fun postSavingRulesSuccess(savingRules: List<SavingRule>) {
        parseAutomaticRuleList(savingRules)
        parseRoundupsList(savingRules)
        parsePayDayList(savingRules)
        parseRainyDayList(savingRules)
        parseFtwChallenge(savingRules)
        postRoundupsStatusResult()
    }

    /**
     * Failures are ignored, so every LiveData keeps its previous value.
     */
    internal fun postSavingRulesFailure(failure: Failure) {}

    private fun parseFtwChallenge(savingRules: List<SavingRule>) {

        // The else-if below is just the negation, so exactly one branch runs.
        val ftwFeature = featureList.contains(Feature.FTW_CHALLENGE_SAVER)
        if (ftwFeature) {
            findFtwChallengeRule(savingRules)
        } else if (ftwFeature.not()) {
            ftwChallengeLiveData.postValue(FtwChallengeActionView.FTW_SOMETHING_BAD_HAPPENED)
        }
    }

    private fun findFtwChallengeRule(savingRules: List<SavingRule>) {
        // Only the first FTW_CHALLENGE rule is used; if none exists while the feature is on,
        // nothing is posted.
        savingRules.firstOrNull { it.type == SavingRuleType.FTW_CHALLENGE }?.also {
            ftwChallengeLiveData.postValue(
                ftwRuleStatus(it)
            )
        }
    }

    private fun ftwRuleStatus(ftwRule: SavingRule): FtwChallengeActionView {
        // An unpaused rule counts as enabled; for example paused=false gives
        // FTW_CHALLENGE_ENABLED.
        val ftwRuleActive = ftwRule.paused.not()
        return if (ftwRuleActive) {
            FtwChallengeActionView.FTW_CHALLENGE_ENABLED
        } else {
            FtwChallengeActionView.FTW_CHALLENGE_DISABLED
        }
    }

    private fun postRoundupsStatusResult() {
        roundupsActionLiveData.postValue(previousRoundupsAction)
    }

    private fun parseAutomaticRuleList(savingRules: List<SavingRule>) {
        previousAutomaticAction = AutomaticActionView.UNKNOWN
        savingRules.firstOrNull { it.type == SavingRuleType.AUTOMATIC }?.also {
            postAutomaticSavingRule(it)
        }
    }

    /**
     * The rule is stored before posting so that later mood or pause updates build on the latest
     * server copy.
     */
    private fun postAutomaticSavingRule(savingRule: SavingRule) {
        automaticSavingRule = savingRule
        automaticLiveData.postValue(
            createAutomaticSavingRule(
                automaticSavingRule,
                previousAutomaticAction
            )
        )
    }

    private fun createAutomaticSavingRule(
        savingRule: SavingRule,
        automaticActionView: AutomaticActionView
    ) =
        AutomaticSavingRule(
            id = savingRule.id,
            automaticState = createAutomaticState(savingRule),
            currentMood = savingRule.mood,
            createdAt = savingRule.createdAt,
            isPaused = savingRule.paused,
            pausedUntil = savingRule.pausedUntil,
            userEnabledAt = savingRule.userEnabledAt,
            automaticStateAction = automaticActionView
        )


    /**
     * A pause with no end date means off, and a pause with an end date means temporarily paused.
     * For example, paused=true with pausedUntil "" gives OFF; paused=true with a date gives
     * PAUSED; paused=false gives ON whatever pausedUntil holds.
     */
    private fun createAutomaticState(savingRule: SavingRule): AutomaticSavingRuleState {
        val paused = savingRule.paused && savingRule.pausedUntil.isNullOrBlank()
        return when {
            paused -> AutomaticSavingRuleState.OFF
            savingRule.paused -> AutomaticSavingRuleState.PAUSED
            else -> AutomaticSavingRuleState.ON
        }
    }

    /**
     * If no ROUNDUPS rule is present, roundupsSavingRule stays as it was and updateRoundupRule
     * keeps using the older copy.
     */
    private fun parseRoundupsList(savingRules: List<SavingRule>) {
        savingRules.firstOrNull { it.type == SavingRuleType.ROUNDUPS }?.also {
            postRoundupsSavingRule(it)
        }
    }

    private fun parsePayDayList(savingRules: List<SavingRule>) {
        savingRules.firstOrNull { it.type == SavingRuleType.PAYDAY }?.also {
            postPaydaysSavingRule(it)
        }
    }

    private fun postRoundupsSavingRule(savingRule: SavingRule) {
        roundupsSavingRule = savingRule
        // The non-null assertion reads the value assigned on the line above.
        roundupsLiveData.postValue(createRoundupsSavingRule(roundupsSavingRule!!))
    }

    private fun postPaydaysSavingRule(savingRule: SavingRule) {
        paydaysSavingRule = savingRule
        payDaysLiveData.postValue(createPayDaysSavingRule(paydaysSavingRule!!))
    }

    private fun parseRainyDayList(savingRules: List<SavingRule>) {
        // When the feature is off, null is posted even if a RAINYDAY rule exists in the list.
        val rainyDayAvailable = featureList.contains(Feature.RAINY_DAY_SAVER)
        if (rainyDayAvailable) {
            savingRules.firstOrNull { it.type == SavingRuleType.RAINYDAY }?.also {
                postRainyDaySavingRule(it)
            }
        } else if (rainyDayAvailable.not()) {
            rainyDaysLiveData.postValue(null)
        }
    }

    private fun postRainyDaySavingRule(savingRule: SavingRule) {
        rainyDaySavingRule = savingRule
        rainyDaysLiveData.postValue(RainyDaySavingRule.fromSavingRule(savingRule))
    }

    /**
     * The enabled flag is the inverse of paused, and whole-number roundups pass through unchanged.
     */
    private fun createRoundupsSavingRule(savingRule: SavingRule) = RoundupsSavingRule(
        savingRule.id,
        !savingRule.paused,
        savingRule.wholeNumberRoundUp
    )

    private fun createPayDaysSavingRule(savingRule: SavingRule) = PayDaysSavingRule(
        savingRule.id,
        payDaysEnabled = !savingRule.paused
    )

    /**
     * Does nothing until a roundups rule has been loaded. Every field is copied from the stored
     * rule except two: poundupsEnabled goes into the first constructor slot, and the inverted
     * roundupsEnabled goes into the last.
     */
    fun updateRoundupRule(roundupsEnabled: Boolean, poundupsEnabled: Boolean) {
        roundupsSavingRule?.also {
            val savingRule = SavingRule(
                poundupsEnabled,
                it.pausedUntil,
                it.type,
                it.id,
                it.createdAt,
                it.mood,
                it.userEnabledAt,
                roundupsEnabled.not()
            )
            updateSavingRules(savingRule.id, savingRule)
        }
    }

    fun updateAutomaticSavingRule(pausedUntil: String) {
        // The action is recorded before the request, so the model posted from the response carries
        // AUTOMATIC_SAVINGS_PAUSED.
        updateAutomaticStatus(AutomaticActionView.AUTOMATIC_SAVINGS_PAUSED)
        // Only paused_until is sent; the paused flag itself is not included in this map.
        hashMapOf("paused_until" to pausedUntil).also {
            updateSavingRules(automaticSavingRule.id, it)
        }
    }

    fun updateAutomaticSavingRule(enable: Boolean) {
        if (enable) {
            updateAutomaticStatus(AutomaticActionView.AUTOMATIC_SAVINGS_ENABLED)
        } else {
            updateAutomaticStatus(AutomaticActionView.AUTOMATIC_SAVINGS_DISABLED)

        }
        // The flag is sent as a string and is inverted, so enable=true sends paused="false" and
        // enable=false sends paused="true".
        hashMapOf("paused" to enable.not().toString()).also {
            updateSavingRules(automaticSavingRule.id, it)
        }
    }

    /**
     * Rebuilds the rule's other fields as strings from the stored copy and replaces only the mood.
     */
    fun updateAutomaticSavingRuleMood(currentMood: SavingRuleMood) {
        updateAutomaticStatus(AutomaticActionView.AUTOMATIC_MOOD_UPDATED)
        HashMap<String, String>().apply {
            put(
                "whole_number_round_ups",
                automaticSavingRule.wholeNumberRoundUp.toString()
            )
            put(
                "type",
                automaticSavingRule.type.type
            )
            put(
                "created_at",
                automaticSavingRule.createdAt
            )
            put("mood", currentMood.moodId)
            put(
                "user_enabled_at",
                automaticSavingRule.userEnabledAt
            )
            // Either paused or paused_until is sent, never both: an empty pausedUntil sends the
            // paused flag, otherwise the end date.
            if (automaticSavingRule.pausedUntil.isEmpty()) {
                put(
                    "paused",
                    automaticSavingRule.paused.toString()
                )
            } else {
                put(
                    "paused_until",
                    automaticSavingRule.pausedUntil
                )
            }
        }.also {
            updateSavingRules(automaticSavingRule.id, it)
        }
    }

    /**
     * Only records the action; it is emitted on the next full load or update response, not
     * immediately.
     */
    fun updateRoundupsStatus(roundupAction: RoundupsActionView) {
        previousRoundupsAction = roundupAction
    }

    private fun updateAutomaticStatus(automaticAction: AutomaticActionView) {
        previousAutomaticAction = automaticAction
    }
}
