/*
 * Keeps the own-amount screen's state across configuration changes: the incoming navigation
 * details, the amount being entered, and an event stream the fragment observes.
 */
package com.renterio.savers_impl.ui.payday.own_amount

import androidx.lifecycle.ViewModel
import com.renterio.investments.order_impl.ui.defineorder.DefineOrderInvoker
import com.renterio.utilities.Amount
import delegates.LazyFactory
import livedata.UnicastLiveData

internal class PayDayEnterOwnAmountViewModel(
    val navigationDetails: PayDayEnterOwnAmountNavigationDetails
) : ViewModel() {

    /**
     * Starts as a default Amount and is read at the moment continue is pressed.
     */
    var amount: Amount = Amount()

    val events: UnicastLiveData<PayDayEnterOwnAmountEvent> = UnicastLiveData()

    val lazyState = LazyFactory.create(
        DefineOrderInvoker(
            this,
            29
        )
    )
}
