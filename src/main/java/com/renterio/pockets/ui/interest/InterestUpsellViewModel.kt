/*
 * Holds state for the interest upsell screen. Its extension functions load interest products into
 * viewStatus and, on continue, post a navigation action and log analytics. showNoThanks decides
 * between going to terms and subscribing.
 */
package com.renterio.pockets.ui.interest

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.config.repository.ConfigRepository

class InterestUpsellViewModel(
    val showNoThanks: Boolean,
    val isAccountConversion: Boolean,
    val interestProductUseCase: InterestProductUseCase,
    val configRepository: ConfigRepository,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Receives the action chosen by onContinueClicked.
     */
    val navigationEvents = SingleLiveEvent<InterestUpsellAction>()
    val viewStatus = MutableLiveData<InterestUpsellViewStatus>()
    /**
     * Starts with empty lists and an empty rate until a successful product load replaces it.
     */
    var interestProducts: InterestProducts = InterestProducts(emptyList(), emptyList(), "")
}
