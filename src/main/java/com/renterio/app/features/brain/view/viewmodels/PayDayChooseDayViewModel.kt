/*
 * Drives a screen for choosing which weekday a payday saving falls on. It offers every
 * PayDaysSavingDay value except UNDEFINED, FIRST and LAST, and puts the incoming selection first
 * as the highlighted day. The view reports taps through setSelectedDay. On done, the ViewModel
 * either shows a no-day effect or navigates on with the chosen day, while the amount and frequency
 * it was given pass through unchanged.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.brain.view.models.PayDayChooseDayNavigationAction
import com.renterio.app.features.brain.view.models.PayDayChooseDayNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayChooseDayViewEffect
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

class PayDayChooseDayViewModel(private val navigationDetails: PayDayChooseDayNavigationDetails) : ViewModel(), KoinComponent {

    val payDayChooseDayNavigationAction = SingleLiveEvent<PayDayChooseDayNavigationAction>()
    val payDayChooseDayViewEffect = SingleLiveEvent<PayDayChooseDayViewEffect>()
    /**
     * Starts from the incoming selection, which may be UNDEFINED or a day left out of the list;
     * only setSelectedDay changes it.
     */
    private var payDayChooseSelectedDay: PayDaysSavingDay = navigationDetails.selectedPayDay

    /**
     * The pair holds the days that can be chosen and the day to highlight first; it is built once
     * on first access.
     */
    val weekDaysLiveData: MutableLiveData<Pair<List<PayDaysSavingDay>, PayDaysSavingDay>> by lazy {
        MutableLiveData<Pair<List<PayDaysSavingDay>, PayDaysSavingDay>>().also {
            it.value = Pair(
                    filterPayDaysSavingDay(enumValues<PayDaysSavingDay>().toList()),
                    navigationDetails.selectedPayDay
            )
        }
    }

    // Only plain week days can be chosen
    private fun filterPayDaysSavingDay(days: List<PayDaysSavingDay>): List<PayDaysSavingDay> {
        return days.filter { it != PayDaysSavingDay.UNDEFINED &&
                             it != PayDaysSavingDay.FIRST &&
                             it != PayDaysSavingDay.LAST }
    }

    fun onBackPressed() {
        payDayChooseDayNavigationAction.postValue(PayDayChooseDayNavigationAction.GoBack)
    }

    fun onDonePressed() {
        // UNDEFINED counts as no choice, so the user gets an effect and stays on this screen.
        if (payDayChooseSelectedDay == PayDaysSavingDay.UNDEFINED) {
            payDayChooseDayViewEffect.postValue(PayDayChooseDayViewEffect.NoDaySelected)
        } else {
            payDayChooseDayNavigationAction.postValue(
                    PayDayChooseDayNavigationAction.ChooseDayAction(
                            navigationDetails = createPayDayChooseDayNavigationDetails()
                    )
            )
        }
    }

    /**
     * Built as PayDayChooseDayNavigationDetails but returned as its PayDaysNavigationDetails type;
     * only the day comes from this screen.
     */
    private fun createPayDayChooseDayNavigationDetails(): PayDaysNavigationDetails {
        return PayDayChooseDayNavigationDetails(
                selectedPayDay = payDayChooseSelectedDay,
                payDayAmount = navigationDetails.payDayAmount,
                frequency = navigationDetails.frequency
        )
    }

    /**
     * Takes any value without checking it; a later done press catches only UNDEFINED.
     */
    fun setSelectedDay(payDaysSavingDay: PayDaysSavingDay) {
        payDayChooseSelectedDay = payDaysSavingDay
    }
}
