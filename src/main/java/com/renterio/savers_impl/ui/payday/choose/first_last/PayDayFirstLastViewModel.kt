/*
 * Holds the navigation details for the first/last day picker, one-shot action and effect streams,
 * and the current selection. It also exposes two lazily built live data.
 */
package com.renterio.savers_impl.ui.payday.choose.first_last

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import lazyutil.LazyFactory
import livedata.UnicastLiveData

class PayDayFirstLastViewModel(val navigationDetails: PayDayFirstLastNavigationDetails): ViewModel() {
    val actions = UnicastLiveData<PayDayFirstLastAction>()
    val effects = UnicastLiveData<PayDayFirstLastEffect>()

    var selectedDay = PayDaysSavingDay.UNDEFINED

    /**
     * The factory reads navigationDetails.occurrence on first access, so these values follow the
     * occurrence given at construction.
     */
    val daysLiveData: LiveData<*> by LazyFactory.create(PayDayFirstLastLiveDataFactory(this, 0))
    val occurrenceLiveData: LiveData<*> by LazyFactory.create(PayDayFirstLastLiveDataFactory(this, 1))
}
