/*
 * Holds the user's pay-day saving setup while it is being edited: the frequency, a day for that
 * frequency, and an amount, which are then sent on to an amount screen together with savingRuleID.
 * A separate last choice is cached for weekly, fortnightly and each monthly variant, and
 * payDayChoiceLiveData shows whichever is active. User actions arrive as method calls and leave as
 * one-shot navigation or view-effect events. setPayDaysSetup loads state coming back from the day
 * pickers, and onContinuePressed checks it before going on.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.brain.view.models.MonthDay
import com.renterio.app.features.brain.view.models.PayDayChoice
import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayChooseDayNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaySetupNavigation
import com.renterio.app.features.brain.view.models.PayDaySetupViewEffect
import com.renterio.app.features.brain.view.models.PayDaysChooseMonthlyNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingFrequency
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

class PayDaySetupViewModel(private val savingRuleID: String) : ViewModel() {

    /**
     * Only setCurrentAmount changes this, and it is the amount that onContinuePressed checks and
     * that every navigation payload carries.
     */
    private var payDaysAmount: Amount = Amount()

    /**
     * Each frequency keeps its own last choice, so switching from weekly to monthly and back
     * brings back the weekly day that was set before.
     */
    private var biWeeklyChoice = PayDayChoice.BiWeeklyChoice()
    private var weeklyChoice = PayDayChoice.WeeklyChoice()
    private var payDayMonthlyFirstDayChoice = PayDayChoice.MonthlyChoice.FirstOrLastDay()
    private var payDayMonthlySpecificDayChoice = PayDayChoice.MonthlyChoice.SpecificDay()
    /**
     * Points at whichever monthly variant setPayDaysSetup built last, so it starts on the
     * specific-day one.
     */
    private var monthlyChoice: PayDayChoice.MonthlyChoice = payDayMonthlySpecificDayChoice

    val payDaySetupNavigation = SingleLiveEvent<PayDaySetupNavigation>()
    val payDaySetupViewEffect = SingleLiveEvent<PayDaySetupViewEffect>()
    /**
     * Seeded on first access with monthlyChoice, so the screen opens on the monthly frequency.
     */
    val payDayChoiceLiveData: MutableLiveData<PayDayChoice> by lazy {
        MutableLiveData<PayDayChoice>().apply { value = monthlyChoice }
    }
    /**
     * Seeded with the amount held at first access; setCurrentAmount does not update it later.
     */
    val payDaySetupAmountLiveData: MutableLiveData<Amount> by lazy {
        MutableLiveData(payDaysAmount).apply { value = payDaysAmount }
    }

    fun onHowOfterMenuPressed() {
        payDaySetupViewEffect.postValue(PayDaySetupViewEffect.HowOfterMenuPressed)
    }

    /**
     * Posts the cached choice for that frequency rather than a new one, so a day picked earlier is
     * kept.
     */
    fun onHowOfterMenuChoice(frequency: PayDaysSavingFrequency) {
        payDayChoiceLiveData.postValue(createPayDaysChoice(frequency))
    }

    @SuppressWarnings("ComplexMethod")
    private fun createPayDaysChoice(frequency: PayDaysSavingFrequency): PayDayChoice {
        return when (frequency) {
            PayDaysSavingFrequency.MONTHLY -> monthlyChoice
            PayDaysSavingFrequency.FORTNIGHTLY -> biWeeklyChoice
            PayDaysSavingFrequency.WEEKLY -> weeklyChoice
        }
    }

    fun onChooseDayMenuPressed() {
        // The fallback applies only if the live data holds null.
        val currentPayDayChoice = payDayChoiceLiveData.value ?: monthlyChoice
        when (currentPayDayChoice) {
            is PayDayChoice.WeeklyChoice -> showChooseWeeklyDayScreen()
            is PayDayChoice.BiWeeklyChoice -> showChooseBiWeeklyDayScreen()
            is PayDayChoice.MonthlyChoice.SpecificDay -> showChooseMonthSpecificDayScreen()
            is PayDayChoice.MonthlyChoice.FirstOrLastDay -> showChooseMonthFirstDayScreen()
        }
    }

    fun onContinuePressed() {
        // A zero or negative amount stops the flow here before any pay-day check.
        if (payDaysAmount.amount > 0) {
            navigateToNextScreen()
        } else {
            payDaySetupViewEffect.postValue(PayDaySetupViewEffect.PleaseAddAmount)
        }
    }

    private fun navigateToNextScreen() {
        val currentPayDayChoice = payDayChoiceLiveData.value ?: monthlyChoice
        // Both monthly variants go straight on, because createMonthly always fills in a day,
        // defaulting to MonthDay.FIRST or to occurrence FIRST.
        when (currentPayDayChoice) {
            is PayDayChoice.WeeklyChoice -> checkWeeklyChoice()
            is PayDayChoice.BiWeeklyChoice -> checkBiWeeklyChoice()
            else -> navigateToChooseAmountScreen()
        }
    }

    private fun checkBiWeeklyChoice() {
        // UNDEFINED is what createBiweekly stores when no day was passed back, so a fortnightly
        // choice needs a picked day before it can continue.
        if (biWeeklyChoice.payDaysSavingDay == PayDaysSavingDay.UNDEFINED) {
            payDaySetupViewEffect.postValue(PayDaySetupViewEffect.PleaseSetAPayDay)
        } else {
            navigateToChooseAmountScreen()
        }
    }

    private fun checkWeeklyChoice() {
        if (weeklyChoice.payDaysSavingDay == PayDaysSavingDay.UNDEFINED) {
            payDaySetupViewEffect.postValue(PayDaySetupViewEffect.PleaseSetAPayDay)
        } else {
            navigateToChooseAmountScreen()
        }
    }

    private fun navigateToChooseAmountScreen() {
        val payDayChoice = payDayChoiceLiveData.value ?: monthlyChoice
        // The choice is read from the live data, so it is the one shown on screen, which may be a
        // monthly variant not yet cached in monthlyChoice.
        val details = PayDayChooseAmountNavigationDetails(savingRuleID, payDayChoice, payDaysAmount)
        payDaySetupNavigation.postValue(
            PayDaySetupNavigation.GoToPaydaysAmountScreen(details)
        )
    }

    fun onBackPressed() {
        payDaySetupNavigation.postValue(PayDaySetupNavigation.GoBack)
    }

    fun onToolbarRightButtonClicked() {
        payDaySetupViewEffect.postValue(PayDaySetupViewEffect.ToolbarRightButtonPressed)
    }

    /**
     * The amount is set at once, but the choice is posted. The payDaysAmount field is not changed
     * here.
     */
    fun setPayDaysSetup(navigationDetails: PayDaysNavigationDetails) {
        payDaySetupAmountLiveData.value = navigationDetails.payDayAmount
        payDayChoiceLiveData.postValue(createPayDaysChoice(navigationDetails))
    }

    /**
     * Besides returning the new choice, each branch replaces the cached choice for its frequency,
     * so later frequency switches return the updated one. The else branch handles MONTHLY.
     */
    private fun createPayDaysChoice(navigationDetails: PayDaysNavigationDetails): PayDayChoice {
        return when (navigationDetails.frequency) {
            PayDaysSavingFrequency.FORTNIGHTLY -> createBiweekly(navigationDetails).also {
                biWeeklyChoice = it
            }
            PayDaysSavingFrequency.WEEKLY -> createWeekly(navigationDetails).also {
                weeklyChoice = it
            }
            else -> createMonthly(navigationDetails).also { monthlyChoice = it }
        }
    }

    private fun createWeekly(navigationDetails: PayDaysNavigationDetails): PayDayChoice.WeeklyChoice {
        return PayDayChoice.WeeklyChoice(navigationDetails.selectedPayDay ?: PayDaysSavingDay.UNDEFINED)
    }

    private fun createBiweekly(navigationDetails: PayDaysNavigationDetails): PayDayChoice.BiWeeklyChoice {
        return PayDayChoice.BiWeeklyChoice(navigationDetails.selectedPayDay ?: PayDaysSavingDay.UNDEFINED)
    }

    /**
     * The presence of selectedPayDay picks the variant. For example, day D with no occurrence
     * gives FirstOrLastDay(D, FIRST), while no day and no specificMonthDay gives
     * SpecificDay(MonthDay.FIRST). Either way the matching cached field is replaced, and
     * monthlyChoice is then set by the caller.
     */
    private fun createMonthly(navigationDetails: PayDaysNavigationDetails): PayDayChoice.MonthlyChoice {
        // Monthly
        navigationDetails.selectedPayDay?.let {
            payDayMonthlyFirstDayChoice = PayDayChoice.MonthlyChoice.FirstOrLastDay(it, navigationDetails.occurrence ?: PayDaysSavingOccurrence.FIRST)
            return payDayMonthlyFirstDayChoice
        } ?: run {
            payDayMonthlySpecificDayChoice = PayDayChoice.MonthlyChoice.SpecificDay(navigationDetails.specificMonthDay ?: MonthDay.FIRST)
            return payDayMonthlySpecificDayChoice
        }
    }

    /**
     * Blank input keeps the previous amount instead of resetting it.
     */
    fun setCurrentAmount(amount: String) {
        if (amount.isNotBlank()) {
            payDaysAmount = Amount(amount.toSafeDouble())
        }
    }

    private fun showChooseWeeklyDayScreen() {
        // Sends the cached weekly day, which is UNDEFINED if none has been chosen yet, so the
        // picker can show the current selection.
        payDaySetupNavigation.postValue(
            PayDaySetupNavigation.GoToWeekDateSelectionScreen(
                PayDayChooseDayNavigationDetails(weeklyChoice.payDaysSavingDay,
                    PayDaysSavingFrequency.WEEKLY, payDayAmount = payDaysAmount)
            )
        )
    }

    private fun showChooseBiWeeklyDayScreen() {
        payDaySetupNavigation.postValue(
            PayDaySetupNavigation.GoToWeekDateSelectionScreen(
                PayDayChooseDayNavigationDetails(biWeeklyChoice.payDaysSavingDay,
                    PayDaysSavingFrequency.FORTNIGHTLY, payDayAmount = payDaysAmount)
            )
        )
    }

    private fun showChooseMonthSpecificDayScreen() {
        // Only the specific month day is sent, with no weekday or occurrence.
        payDaySetupNavigation.postValue(
            PayDaySetupNavigation.GoToMonthDateSelectionScreen(
                PayDaysChooseMonthlyNavigationDetails(specificMonthDay = payDayMonthlySpecificDayChoice.payMonthDay,
                    frequency = PayDaysSavingFrequency.MONTHLY, payDayAmount = payDaysAmount)
            )
        )
    }

    private fun showChooseMonthFirstDayScreen() {
        // Sends the weekday together with its occurrence, which is how this variant differs from
        // the specific-day screen.
        payDaySetupNavigation.postValue(
            PayDaySetupNavigation.GoToMonthDateSelectionScreen(
                PayDaysChooseMonthlyNavigationDetails(payDayMonthlyFirstDayChoice.payDaysSavingDay,
                    payDayMonthlyFirstDayChoice.payDaysSavingOccurrence,
                    frequency = PayDaysSavingFrequency.MONTHLY, payDayAmount = payDaysAmount)
            )
        )
    }
}
