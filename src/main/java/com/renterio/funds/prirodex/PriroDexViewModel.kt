/*
 * Holds the product id, a mutable deposit built from the initial amount, a channel for one-off
 * events and the current screen state; nothing in this class loads data or sets state.
 */
package com.renterio.funds.prirodex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.utilities.Amount
import investment.GetInvestmentProductUseCase
import livedata.UnicastLiveData

class PriroDexViewModel(
    val id: String,
    depositAmount: Double,
    val getInvestmentProductUseCase: GetInvestmentProductUseCase,
    val analyticsTracker: AnalyticsTracker
) : ViewModel() {
    val events = UnicastLiveData<PriroDexEvent>()
    val state = MutableLiveData<PriroDexState>()
    /**
     * The renderer reads this value for both the slider position and the intro text.
     */
    var deposit: Amount = Amount(amount = depositAmount)
}
