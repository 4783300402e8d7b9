/*
 * Keeps the pay day a user picks on a first-or-last occurrence screen and turns the Done press
 * into either a navigation result or a "no day selected" effect. The offered day list depends on
 * the occurrence passed in through the navigation details. The view reports the current choice
 * through setSelectedDay, and onDonePressed reads it later. Navigation actions and one-off effects
 * go out as single events.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.brain.view.models.PayDayFirstLastNavigationAction
import com.renterio.app.features.brain.view.models.PayDayFirstLastNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayFirstLastViewEffect
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.platform.viewmodel.SingleLiveEvent

class PayDayFirstLastViewModel(
    private val navigationDetails: PayDayFirstLastNavigationDetails
) : ViewModel() {

    val payDayFirstLastNavigationAction = SingleLiveEvent<PayDayFirstLastNavigationAction>()
    val payDayFirstLastViewEffect = SingleLiveEvent<PayDayFirstLastViewEffect>()

    /**
     * Stays UNDEFINED until setSelectedDay is called, and onDonePressed treats UNDEFINED as
     * meaning no choice was made.
     */
    private var payDayFirstLastSelectedDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED

    /**
     * Built on first access from the occurrence in the navigation details, so the list is fixed
     * for the life of this view model.
     */
    val firstLastDaysLiveData: MutableLiveData<List<PayDaysSavingDay>> by lazy {
        MutableLiveData(createPayDayList(navigationDetails.occurrence))
    }

    val modeLiveData: MutableLiveData<PayDaysSavingOccurrence> by lazy {
        MutableLiveData(navigationDetails.occurrence)
    }

    /**
     * FIRST leaves out the last day and LAST leaves out the first. The when has no else branch, so
     * these two cases must cover every occurrence value for it to compile.
     */
    private fun createPayDayList(payDaysSavingOccurrence: PayDaysSavingOccurrence): List<PayDaysSavingDay> {
        return when (payDaysSavingOccurrence) {
            PayDaysSavingOccurrence.FIRST -> {
                PayDaysSavingDay.getAllExceptLast()
            }
            PayDaysSavingOccurrence.LAST -> {
                PayDaysSavingDay.getAllExceptFirst()
            }
        }
    }

    fun onBackPressed() {
        payDayFirstLastNavigationAction.postValue(PayDayFirstLastNavigationAction.GoBack)
    }

    /**
     * The result keeps the incoming occurrence and pay day amount and adds only the chosen day.
     * postValue lets this run off the main thread.
     */
    fun onDonePressed() {
        val day = payDayFirstLastSelectedDay
        if (day == PayDaysSavingDay.UNDEFINED) {
            payDayFirstLastViewEffect.postValue(PayDayFirstLastViewEffect.NoDaySelected)
        } else {
            payDayFirstLastNavigationAction.postValue(
                PayDayFirstLastNavigationAction.ChooseDayAction(
                    PayDayFirstLastNavigationDetails(
                        day,
                        navigationDetails.occurrence,
                        payDayAmount = navigationDetails.payDayAmount
                    )
                )
            )
        }
    }

    /**
     * Any day is accepted here, including UNDEFINED, which makes Done report no selection again.
     */
    fun setSelectedDay(payDaysSavingDay: PayDaysSavingDay) {
        payDayFirstLastSelectedDay = payDaysSavingDay
    }
}
