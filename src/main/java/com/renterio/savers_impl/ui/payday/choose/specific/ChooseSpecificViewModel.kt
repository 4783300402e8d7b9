/*
 * Keeps the specific-day screen's state: the incoming details, a stream of actions, and the
 * currently chosen day. The chosen day starts at MonthDay.FIRST and is read by
 * ContinueClickListener when it builds the result.
 */
package com.renterio.savers_impl.ui.payday.choose.specific

import androidx.lifecycle.ViewModel
import com.renterio.savers_impl.ui.naughty.NaughtyDefaultsSupplier
import com.renterio.savers_impl.ui.payday.MonthDay
import livedata.UnicastLiveData

class ChooseSpecificViewModel(val navigationDetails: PayDaysChooseSpecificNavigationDetails) : ViewModel() {
    val actions = UnicastLiveData<ChooseSpecificAction>()

    val lazyDependency = lazy(NaughtyDefaultsSupplier(1))

    var monthDay: MonthDay = MonthDay.FIRST
}
