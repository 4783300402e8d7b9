/*
 * Drives the pay-day confirmation screen from the navigation details it is built with, which hold
 * the saving rule id, the amount and the pay-day choice. checkPayDayChooseDayNavigationDetails
 * posts the choice into exactly one of four LiveData fields, picked by its PayDayChoice subtype,
 * so the screen can show the matching summary. On confirm, the same choice is turned into
 * UpdateSavingRulesUseCase params by one of the top-level builders and run in viewModelScope.
 * Success or failure comes back as a view effect, and back presses post a navigation action. The
 * navigation details are the only input and are never changed here.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.usecase.createParamsBiWeeklyPayDay
import com.renterio.app.features.brain.usecase.createParamsFirstLastDayOfWeekMonthlyPayDay
import com.renterio.app.features.brain.usecase.createParamsSpecificMonthlyPayDay
import com.renterio.app.features.brain.usecase.createParamsWeeklyPayDay
import com.renterio.app.features.brain.view.models.MonthDay
import com.renterio.app.features.brain.view.models.PayDayChoice
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationAction
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayConfirmationViewEffect
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PayDayConfirmationViewModel(private val navigationDetails: PayDayConfirmationNavigationDetails) : ViewModel(), KoinComponent {

	/**
	 * Resolved through Koin on first access, which happens in updateRule when confirm is pressed.
	 */
	private val updateSavingRulesUseCase by inject<UpdateSavingRulesUseCase>()

	val payDayConfirmationNavigationAction = SingleLiveEvent<PayDayConfirmationNavigationAction>()
	val payDayConfirmationViewEffect = SingleLiveEvent<PayDayConfirmationViewEffect>()
	/**
	 * Only the FirstOrLastDay choice fills this, with the day and its occurrence kept together so
	 * the screen reads both at once.
	 */
	val payDayFirstLastLiveData = MutableLiveData<Pair<PayDaysSavingDay, PayDaysSavingOccurrence>>()
	val payDaySpecificMonthDateLiveData = MutableLiveData<MonthDay>()
	val payDayWeeklySavingDayLiveData = MutableLiveData<PayDaysSavingDay>()
	val payDayBiWeeklySavingDayLiveData = MutableLiveData<PayDaysSavingDay>()

	/**
	 * Seeded lazily from the navigation amount on first read; nothing in this class updates it
	 * afterwards.
	 */
	val savingAmountLiveData: MutableLiveData<Amount> by lazy {
		MutableLiveData(navigationDetails.payDayAmount)
	}

	/**
	 * The screen must call this for any summary field to get a value, and each call posts again.
	 * postValue hands the value to the main thread, so if several are posted before it runs, only
	 * the last is delivered.
	 */
	fun checkPayDayChooseDayNavigationDetails() {
		when (val choice = navigationDetails.payDayChoice) {
			is PayDayChoice.MonthlyChoice.SpecificDay -> showSpecificMonthlyDate(choice.payMonthDay)
			is PayDayChoice.MonthlyChoice.FirstOrLastDay -> showFirstLastDate(choice.payDaysSavingDay, choice.payDaysSavingOccurrence)
			is PayDayChoice.WeeklyChoice -> showWeeklyUI(choice.payDaysSavingDay)
			is PayDayChoice.BiWeeklyChoice -> showBiweeklyUI(choice.payDaysSavingDay)
		}
	}

	private fun showFirstLastDate(payDaysSavingWeek: PayDaysSavingDay, payDaysSavingOccurrence: PayDaysSavingOccurrence) {
		payDayFirstLastLiveData.postValue(Pair(payDaysSavingWeek, payDaysSavingOccurrence))
	}

	private fun showSpecificMonthlyDate(payMonthDay: MonthDay) {
		payDaySpecificMonthDateLiveData.postValue(payMonthDay)
	}

	private fun showBiweeklyUI(payDaysSavingDay: PayDaysSavingDay) {
		payDayBiWeeklySavingDayLiveData.postValue(payDaysSavingDay)
	}

	private fun showWeeklyUI(payDaysSavingDay: PayDaysSavingDay) {
		payDayWeeklySavingDayLiveData.postValue(payDaysSavingDay)
	}

	fun onBackPressed() {
		payDayConfirmationNavigationAction.postValue(PayDayConfirmationNavigationAction.GoBack)
	}

	fun onConfirmPressed() {
		updateRule(createUpdateSavingRuleParams())
	}

	/**
	 * Because this when is an expression, it must cover every PayDayChoice case; a new choice type
	 * will not compile until a builder is added here.
	 */
	private fun createUpdateSavingRuleParams(): UpdateSavingRulesUseCase.Params = when (val choice = navigationDetails.payDayChoice) {
		is PayDayChoice.WeeklyChoice -> createWeeklyRule(choice)
		is PayDayChoice.BiWeeklyChoice -> createFortnightlySavingRule(choice)
		is PayDayChoice.MonthlyChoice.SpecificDay -> chooseSpecificMonthDay(choice)
		is PayDayChoice.MonthlyChoice.FirstOrLastDay -> chooseFirstLastMonthDay(choice)
	}

	private fun updateRule(params: UpdateSavingRulesUseCase.Params) {
		// The use case runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
		// The callback receives a result, and exactly one of the two handlers posts a view effect.
		updateSavingRulesUseCase(params, viewModelScope) {
			it.onSuccess(::onUpdateSavingSuccess)
				.onFailure(::onUpdateSavingError)
		}
	}

	/**
	 * The saved rule is not used; the screen is told only that the update succeeded.
	 */
	private fun onUpdateSavingSuccess(savingRule: SavingRule) {
		payDayConfirmationViewEffect.postValue(PayDayConfirmationViewEffect.UpdateSuccessfulViewEffect)
	}

	private fun onUpdateSavingError(failure: Failure) {
		payDayConfirmationViewEffect.postValue(PayDayConfirmationViewEffect.UpdateFailedViewEffect)
	}

	/**
	 * Passes the same fields as createWeeklyRule; the only difference is which builder is called.
	 */
	private fun createFortnightlySavingRule(choice: PayDayChoice.BiWeeklyChoice): UpdateSavingRulesUseCase.Params {
		return createParamsBiWeeklyPayDay(
			fixedAmount = navigationDetails.payDayAmount,
			frequency = choice.payDaysSavingFrequency.frequency,
			weekDay = choice.payDaysSavingDay.enumDay,
			id = navigationDetails.savingRuleID
		)
	}

	private fun createWeeklyRule(choice: PayDayChoice.WeeklyChoice): UpdateSavingRulesUseCase.Params {
		return createParamsWeeklyPayDay(
			fixedAmount = navigationDetails.payDayAmount,
			frequency = choice.payDaysSavingFrequency.frequency,
			weekDay = choice.payDaysSavingDay.enumDay,
			id = navigationDetails.savingRuleID
		)
	}

	private fun chooseSpecificMonthDay(choice: PayDayChoice.MonthlyChoice.SpecificDay): UpdateSavingRulesUseCase.Params {
		return createParamsSpecificMonthlyPayDay(
			fixedAmount = navigationDetails.payDayAmount,
			frequency = choice.payDaysSavingFrequency.frequency,
			monthDay = choice.payMonthDay.enumDay,
			id = navigationDetails.savingRuleID
		)
	}

	private fun chooseFirstLastMonthDay(choice: PayDayChoice.MonthlyChoice.FirstOrLastDay): UpdateSavingRulesUseCase.Params {
		// Example: FIRST day with FIRST occurrence sets isFirstDay and takes the else branch,
		// while MONDAY with FIRST occurrence sets neither flag and builds a weekday-occurrence
		// rule.
		val isFirstDay = choice.payDaysSavingDay == PayDaysSavingDay.FIRST && choice.payDaysSavingOccurrence == PayDaysSavingOccurrence.FIRST
		val isLastDay = choice.payDaysSavingDay == PayDaysSavingDay.LAST && choice.payDaysSavingOccurrence == PayDaysSavingOccurrence.LAST

		// The very first or last day of the month is a plain monthly day; anything else is a weekday occurrence
		return if (!isFirstDay && !isLastDay) {
			createParamsFirstLastDayOfWeekMonthlyPayDay(
				weekDayOccurrence = choice.payDaysSavingOccurrence.occurrence,
				fixedAmount = navigationDetails.payDayAmount,
				frequency = choice.payDaysSavingFrequency.frequency,
				weekDay = choice.payDaysSavingDay.enumDay,
				id = navigationDetails.savingRuleID
			)
		} else {
			// monthDay is taken from the FIRST or LAST entry's enumDay rather than from a MonthDay
			// value.
			createParamsSpecificMonthlyPayDay(
				fixedAmount = navigationDetails.payDayAmount,
				frequency = choice.payDaysSavingFrequency.frequency,
				monthDay = choice.payDaysSavingDay.enumDay,
				id = navigationDetails.savingRuleID
			)
		}
	}
}
