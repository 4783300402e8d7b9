/*
 * Drives a screen where the user confirms income fetched at creation (amount, how often it arrives
 * and the next payment date) and then saves it. The init block loads the income and seeds both the
 * observable LiveData fields and the private amount, date and name fields through
 * postInitialViewStates. User callbacks edit those fields, and onContinueClicked sends them
 * through UpdateIncomeUseCase only when the frequency is monthly. One-shot effects and navigation
 * go out through SingleLiveEvent, while errors, the screen view and Continue taps are reported to
 * analytics.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.model.UpdateIncome
import com.renterio.app.features.budgetcontrol.usecase.GetIncomeUseCase
import com.renterio.app.features.budgetcontrol.usecase.UpdateIncomeUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlYourIncomeNavigation
import com.renterio.app.features.budgetcontrol.view.model.IncomeFrequency
import com.renterio.app.features.budgetcontrol.view.model.YourIncomeEffect
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.SimpleDate
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeDouble

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * bankName only seeds bankNameLiveData, and the skip flag is handed back unchanged in the GoBack
 * navigation.
 */
class BudgetControlYourIncomeViewModel(
    private val bankName: String,
    private val isSkipSalaryConditionsAndConfirm: Boolean
) : ViewModel(), KoinComponent {

    private val getIncomeUseCase: GetIncomeUseCase by inject()
    private val updateIncomeUseCase: UpdateIncomeUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val amountLiveData = MutableLiveData<Amount>()
    val bankNameLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also { it.value = bankName }
    }
    val incomeFrequencyLiveData = MutableLiveData<IncomeFrequency>()
    val nextPaymentDate = MutableLiveData<String>()

    val navigation = SingleLiveEvent<BudgetControlYourIncomeNavigation>()
    val yourIncomeEffectEffect = SingleLiveEvent<YourIncomeEffect>()

    /**
     * Set either when the load completes or when a valid date is picked; updateIncomeAndProceed
     * checks isInitialized so an early Continue cannot throw.
     */
    private lateinit var forecastDate: String
    private var name: String = String.empty()
    /**
     * Stays null until the load callback runs, and amount text edits are dropped while it is null.
     */
    private var updatedAmount: Amount? = null

    init {
        // Both branches call postInitialViewStates, so the screen is filled even on failure, with
        // an empty Amount, monthly frequency and empty date and name; a null success payload falls
        // back to the same defaults field by field.
        getIncomeUseCase(viewModelScope) { income ->
            income.onSuccess {
                postInitialViewStates(it?.amount ?: Amount(), it?.avgPeriodicity, it?.nextPayDate ?: String.empty(), it?.name ?: String.empty())
            }
            income.onFailure {
                postInitialViewStates()
                yourIncomeEffectEffect.postValue(YourIncomeEffect.Failure)
                trackError()
            }
        }

        // Sent at construction, whatever the load result turns out to be.
        trackScreen()
    }

    private fun postInitialViewStates(
        amount: Amount = Amount(),
        avgPeriodicity: Double? = null,
        nextPayDate: String = String.empty(),
        name: String = String.empty()
    ) {
        updatedAmount = amount
        amountLiveData.postValue(amount)

        // A missing periodicity becomes MONTHLY, the only frequency that Continue accepts.
        val frequency = avgPeriodicity?.let { IncomeFrequency.fromPeriodicity(avgPeriodicity) }
            ?: IncomeFrequency.MONTHLY
        incomeFrequencyLiveData.postValue(frequency)

        // The value kept here is the one both shown and later saved, until a date is picked.
        forecastDate = getIncomeUseCase.getNextPaymentDate(nextPayDate)
        nextPaymentDate.postValue(forecastDate)

        this.name = name
    }

    fun onHowOftenValueSelected(frequency: IncomeFrequency) {
        // Uses setValue, so this must run on the main thread, and the check below reads the new
        // value at once; a non-monthly choice stays selected but raises the error.
        incomeFrequencyLiveData.value = frequency
        if (incomeFrequencyLiveData.value != IncomeFrequency.MONTHLY) {
            yourIncomeEffectEffect.postValue(YourIncomeEffect.NotPossibleError)
            trackError()
        }
    }

    fun onHowOftenClicked() {
        // Taps are ignored while the last effect is Loading, i.e. while a save is in flight.
        if (!isLoading()) yourIncomeEffectEffect.postValue(YourIncomeEffect.ShowHowOftenDialog)
    }

    fun onNextPaymentDateClicked() {
        yourIncomeEffectEffect.postValue(
            YourIncomeEffect.ShowDateSelector(SimpleDate.fromString(nextPaymentDate.value ?: ""))
        )
    }

    fun onDateSelected(currentSimpleDate: SimpleDate, selectedDate: SimpleDate) {
        // Only strictly later dates are accepted, so picking the same day as currentSimpleDate (10
        // May vs 10 May) gives the error.
        if (selectedDate > currentSimpleDate) {
            forecastDate = selectedDate.toDateFormat(DateFormat.ISO8601_SIMPLE)
            nextPaymentDate.postValue(forecastDate)
        } else {
            yourIncomeEffectEffect.postValue(YourIncomeEffect.DateEarlierThanTodayError(R.string.editRegularWrongDate))
            trackError()
        }
    }

    fun onIncomeAmountTextChanged(incomeAmount: String?) {
        // The parsed text replaces the amount through copy on the loaded Amount.
        updatedAmount = updatedAmount?.copy(incomeAmount.toSafeDouble())
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlYourIncomeNavigation.GoBack(isSkipSalaryConditionsAndConfirm))
    }

    fun onContinueClicked() {
        // Any frequency other than MONTHLY is rejected here, even if it was already flagged on
        // selection.
        if (incomeFrequencyLiveData.value == IncomeFrequency.MONTHLY) {
            updateIncomeAndProceed()
        } else {
            yourIncomeEffectEffect.postValue(YourIncomeEffect.NotPossibleError)
            trackError()
        }
        // The tap is tracked in both branches, including rejected ones.
        trackContinueClicked()
    }

    private fun updateIncomeAndProceed() {
        // Quietly does nothing when no date exists yet, posting no effect.
        if (!::forecastDate.isInitialized) return
        yourIncomeEffectEffect.postValue(YourIncomeEffect.Loading)
        // Null fields fall back to an empty Amount and monthly periodicity.
        val updateIncome = UpdateIncome(
            updatedAmount ?: Amount(),
            incomeFrequencyLiveData.value?.periodicity ?: IncomeFrequency.MONTHLY.periodicity,
            forecastDate,
            name
        )
        updateIncomeUseCase(UpdateIncomeUseCase.Params(updateIncome), viewModelScope) {
            it.onSuccess {
                yourIncomeEffectEffect.postValue(YourIncomeEffect.Success)
                // Success is posted before navigating to the regulars screen.
                navigation.postValue(BudgetControlYourIncomeNavigation.YourRegulars)
            }
            it.onFailure {
                yourIncomeEffectEffect.postValue(YourIncomeEffect.Failure)
                trackError()
            }
        }
    }

    /**
     * Compares the most recent effect value, which stays Loading until Success or Failure is
     * posted.
     */
    private fun isLoading() = yourIncomeEffectEffect.value == YourIncomeEffect.Loading

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf(
                "page_name" to BudgetControlEvents.Page.SALARY_INFO_CONFIRM.value
            )
        )
    }

    private fun trackContinueClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                "page_name" to BudgetControlEvents.Page.SALARY_INFO_CONFIRM.value,
                "button_name" to BudgetControlEvents.Button.CONTINUE.value
            )
        )
    }

    internal fun trackError() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TOAST,
            mapOf(
                "page_name" to BudgetControlEvents.Toast.SALARY_INFO_ERROR.value
            )
        )
    }

}
