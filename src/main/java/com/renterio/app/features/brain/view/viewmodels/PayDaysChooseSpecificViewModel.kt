/*
 * Backs a picker that lists every MonthDay and returns the one the user taps. setSelectedDay
 * records the tap, and onDonePressed sends the result back as a ChooseDayAction event. That event
 * keeps the frequency and amount from the incoming navigation details.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.brain.view.models.MonthDay
import com.renterio.app.features.brain.view.models.PayDaysChooseSpecificNavigationAction
import com.renterio.app.features.brain.view.models.PayDaysChooseSpecificNavigationDetails
import com.renterio.platform.viewmodel.SingleLiveEvent

import java.util.EnumSet

import org.koin.core.component.KoinComponent

class PayDaysChooseSpecificViewModel(private val navigationDetails: PayDaysChooseSpecificNavigationDetails) :
    ViewModel(), KoinComponent {

    /**
     * If setSelectedDay is never called, Done returns MonthDay.FIRST.
     */
    private var selectedMonthDay: MonthDay = MonthDay.FIRST
    val payDaysChooseSpecificNavigationAction = SingleLiveEvent<PayDaysChooseSpecificNavigationAction>()
    val daysLiveData: MutableLiveData<List<MonthDay>> by lazy {
        // EnumSet.allOf iterates in declaration order, so the list shows the days in the order the
        // enum declares them.
        MutableLiveData<List<MonthDay>>().apply { value = ArrayList(EnumSet.allOf(MonthDay::class.java)) }
    }

    fun setSelectedDay(selectedMonthDay: MonthDay) {
        this.selectedMonthDay = selectedMonthDay
    }

    fun onDonePressed() {
        // The frequency and amount are copied unchanged from the incoming details, so the caller
        // receives them back along with the chosen day.
        val payDaysChooseSpecificNavigationDetails = PayDaysChooseSpecificNavigationDetails(
            navigationDetails.frequency,
            selectedMonthDay,
            payDayAmount = navigationDetails.payDayAmount
        )
        payDaysChooseSpecificNavigationAction.postValue(
            PayDaysChooseSpecificNavigationAction.ChooseDayAction(
                payDaysChooseSpecificNavigationDetails
            )
        )
    }

    fun onBackPressed() {
        payDaysChooseSpecificNavigationAction.postValue(PayDaysChooseSpecificNavigationAction.GoBack)
    }
}
