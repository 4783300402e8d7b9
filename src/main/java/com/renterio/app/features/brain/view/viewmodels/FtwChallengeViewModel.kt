/*
 * Builds a week-by-week calendar for the FTW challenge screen and tracks whether the FTW saving
 * rule is enabled. getCalendarDays starts an asynchronous load of the saving rules and, without
 * waiting for it, posts weeks built from a precomputed list of days. The weeks are built by
 * walking one shared ListIterator: each week takes its first day, then pulls following days until
 * Sunday or a month change. The rule id stored after loading is later used by updateSavingRules,
 * and both load and update results come back as LiveData events.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.usecase.getParamsForEnableDisable
import com.renterio.app.features.brain.view.models.FtwChallengeActionView
import com.renterio.app.features.brain.view.models.FtwChallengeDay
import com.renterio.app.features.brain.view.models.FtwChallengeDayView
import com.renterio.app.features.brain.view.models.FtwChallengeToastActionView
import com.renterio.app.features.brain.view.models.FtwChallengeWeekView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.listOfDates
import com.renterio.ui.utils.parseISO8601toEpoch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Number of dates requested from listOfDates for the calendar; computeWeeks may stop before using
 * all of them.
 */
private const val DAYS_FOR_WEEK_CHALLENGE = 371

class FtwChallengeViewModel : ViewModel(), KoinComponent {

    /**
     * Running number for weeks that start on Monday after the first week; it keeps rising across
     * computeWeeks calls and ends at 52.
     */
    private var count = 0

    private val getSavingRulesUseCase: GetSavingRulesUseCase by inject()
    private val updateSavingRulesUseCase: UpdateSavingRulesUseCase by inject()

    /**
     * Set only by handleSavingRuleSuccess; updateSavingRules sends whatever value it holds, so an
     * update before a successful load sends this initial value.
     */
    private var ftwRuleId = String.empty()

    /**
     * Grows across calls; once it holds 52 pound weeks, later computeWeeks calls add nothing and
     * return the same list.
     */
    private val weekList = mutableListOf<FtwChallengeWeekView>()

    private val computeCalendarDays: List<FtwChallengeDayView> =
            listOfDates(DAYS_FOR_WEEK_CHALLENGE).map { FtwChallengeDayView.createFtwChallengeDayView(parseISO8601toEpoch(it)) }

    val ftwChallengeDayViewLiveData = MutableLiveData<List<FtwChallengeWeekView>>()
    val ftwChallengeRuleEnabledEvent = SingleLiveEvent<FtwChallengeActionView>()
    val ftwChallengeToastActionEvent = SingleLiveEvent<FtwChallengeToastActionView>()

    fun getCalendarDays() {
        getSavingRule()
    }

    private fun getSavingRule() {
        // The use case reports through this callback, so the weeks posted below can reach
        // observers before the rule status does.
        getSavingRulesUseCase(viewModelScope) { result ->
            result.either(::postSavingRulesFailure, ::handleSavingRuleSuccess)
        }
        ftwChallengeDayViewLiveData.postValue(computeWeeks())
    }

    private fun handleSavingRuleSuccess(list: List<SavingRule>) {
        // Only the first FTW rule is used; if there is none, no event is posted and ftwRuleId is
        // left as it was.
        list.firstOrNull {
            it.type == SavingRuleType.FTW_CHALLENGE
        }?.let {
            ftwRuleId = it.id
            ftwChallengeRuleEnabledEvent.postValue(it.ftwRuleStatus())
        }
    }

    // Builds weeks from the calendar days until 52 pound weeks have been collected
    private fun computeWeeks(): MutableList<FtwChallengeWeekView> {
        val iterator: ListIterator<FtwChallengeDayView> = computeCalendarDays.listIterator()
        // Stops once 52 weeks are flagged as pound weeks, or when the days run out.
        while (iterator.hasNext() && weekList.count { it.poundWeek } < 52) {
            weekList.add(iterator.createTheWeek())
        }
        return weekList
    }

    private fun ListIterator<FtwChallengeDayView>.createTheWeek(): FtwChallengeWeekView {
        val day = next()
        // A week is a pound week only if it starts on Monday and is not the first week; for
        // example, Mondays after the first week are numbered 1, 2, 3 and so on.
        return when (day.dayEnum) {
            FtwChallengeDay.MONDAY -> {
                FtwChallengeWeekView(weekList.isNotEmpty(), if (weekList.isNotEmpty()) ++count else 0, day.month, day.year, createWeekList(day, this))
            }
            else -> {
                // Weeks that start on another day, such as the first partial week or the rest of a
                // week after a month change, get false and number 0.
                FtwChallengeWeekView(false, 0, day.month, day.year, createWeekList(day, this))
            }
        }
    }

    private fun createWeekList(currentDay: FtwChallengeDayView, iterator: ListIterator<FtwChallengeDayView>): List<FtwChallengeDayView?> {
        val weekList = arrayOfNulls<FtwChallengeDayView>(7)
        // Slots are filled from the first day's position up to 7, and earlier slots stay null; for
        // example, a day mapped to 3 leaves slots 0 and 1 empty.
        for (count in currentDay.getDayOfTheWeek()..7) {
            if (count != currentDay.getDayOfTheWeek()) {
                weekList[count - 1] = iterator.getDay(currentDay)
            } else {
                weekList[count - 1] = currentDay
            }
        }

        return weekList.toList()
    }

    private fun FtwChallengeDayView.getDayOfTheWeek(): Int {
        return when (dayEnum) {
            FtwChallengeDay.SUNDAY -> 7
            else -> dayEnum.enumDay - 1
        }
    }

    private fun ListIterator<FtwChallengeDayView>.getDay(currentDay: FtwChallengeDayView): FtwChallengeDayView? {
        return if (hasNext()) {
            val day = next()
            // Days are compared with the week's first day. For a week starting on the 30th, the
            // 31st is accepted, but the 1st is not: the iterator steps back, so the 1st starts the
            // next week, and the remaining slots stay null.
            if (currentDay.day < day.day) day else {
                previous(); null
            }
        } else null
    }

    private fun SavingRule.ftwRuleStatus(): FtwChallengeActionView {
        return when (paused) {
            true -> FtwChallengeActionView.FTW_CHALLENGE_DISABLED
            else -> FtwChallengeActionView.FTW_CHALLENGE_ENABLED
        }
    }

    private fun SavingRule.ftwRuleToastViewStatus(): FtwChallengeToastActionView {
        return when (paused) {
            true -> FtwChallengeToastActionView.FTW_CHALLENGE_TO_DISABLED
            else -> FtwChallengeToastActionView.FTW_CHALLENGE_TO_ENABLED
        }
    }

    private fun postSavingRulesFailure(failure: Failure) {
        // The failure details are ignored, and the same generic event is posted for both load and
        // update failures.
        ftwChallengeRuleEnabledEvent.postValue(FtwChallengeActionView.FTW_SOMETHING_BAD_HAPPENED)
    }

    private fun postUpdatedSavingRule(savingRule: SavingRule) {
        // Confirms the new state through the status event and the toast event.
        ftwChallengeRuleEnabledEvent.postValue(savingRule.ftwRuleStatus())
        ftwChallengeToastActionEvent.postValue(savingRule.ftwRuleToastViewStatus())
    }

    fun updateSavingRules(enable: Boolean) {
        updateSavingRulesUseCase(getParamsForEnableDisable(ftwRuleId, enable), viewModelScope) { result ->
            result.either(::postSavingRulesFailure, ::postUpdatedSavingRule)
        }
    }
}
