/*
 * Holds the pay day setup state: the amount, one cached choice for each frequency kind, and the
 * current choice in choiceData. Clicks read this state to validate and to pick a screen, and
 * results leave only as events on navigateEvents and messageEvents.
 */
package com.renterio.savers_impl.ui.payday.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.savers_impl.ui.payday.choose.amount.PayDayChooseAmountNavigationDetails
import com.renterio.utilities.Amount
import lazyutils.LazyFactory
import livedata.UnicastLiveData

internal class PayDaySetupViewModel(private val savingRuleID: String) : ViewModel() {
    var amount = Amount()
    var biWeeklyChoice = PayDayChoice.BiWeeklyChoice()
    var weeklyChoice = PayDayChoice.WeeklyChoice()
    var firstOrLastDayChoice = PayDayChoice.MonthlyChoice.FirstOrLastDay()
    var specificDayChoice = PayDayChoice.MonthlyChoice.SpecificDay()
    /**
     * Starts as the same instance as specificDayChoice, so a new screen defaults to a specific-day
     * monthly choice; resolveMonthlyChoice later replaces specificDayChoice but not this field.
     */
    var monthlyChoice: PayDayChoice.MonthlyChoice = specificDayChoice
    val navigateEvents = UnicastLiveData<PayDaySetupEvent>()
    val messageEvents = UnicastLiveData<PayDaySetupMessage>()
    /**
     * Reading this creates the choice LiveData on first use, seeded with monthlyChoice as it is at
     * that moment.
     */
    val choiceData get() = choiceLiveData.value

    private val choiceLiveData: Lazy<MutableLiveData<PayDayChoice>> = LazyFactory.create(LiveDataInitializer(this, 0))
    private val amountLiveData: Lazy<MutableLiveData<Amount>> = LazyFactory.create(LiveDataInitializer(this, 1))

    fun goToAmountScreen() = navigateEvents.postValue(
        PayDaySetupEvent.GoToPaydaysAmountScreen(
            PayDayChooseAmountNavigationDetails(
                ruleId = savingRuleID,
                choice = choiceData.value ?: monthlyChoice,
                amount = amount
            )
        )
    )

    /**
     * Rebuilds a monthly choice from navigation details: a non-null selectedPayDay gives
     * FirstOrLastDay with occurrence defaulting to FIRST, and otherwise the result is SpecificDay
     * with the day defaulting to MonthDay.FIRST. For example, a set day with a null occurrence
     * gives FirstOrLastDay(day, FIRST). Only the matching cached field is updated.
     */
    fun resolveMonthlyChoice(details: PayDaysNavigationDetails): PayDayChoice.MonthlyChoice = when (details.selectedPayDay != null) {
        true -> PayDayChoice.MonthlyChoice.FirstOrLastDay(
            payDaysSavingDay = details.selectedPayDay ?: PayDaysSavingDay.UNDEFINED,
            payDaysSavingOccurrence = details.occurrence ?: PayDaysSavingOccurrence.FIRST,
        ).also { firstOrLastDayChoice = it }

        false -> PayDayChoice.MonthlyChoice.SpecificDay(
            payMonthDay = details.specificMonthDay ?: MonthDay.FIRST
        ).also { specificDayChoice = it }
    }
}
