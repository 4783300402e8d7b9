/*
 * Exposes the feed screen's current state and its details-navigation requests as observable
 * LiveData, with a feed use case and portfolio type held as dependencies.
 */
package com.renterio.portfolio.ui.activityfragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.domain.usecases.GetFeedsUseCase
import livedata.UnicastLiveData

class FeedViewModel(
    private val getFeedsUseCase: GetFeedsUseCase,
    private val portfolioType: PortfolioType
) : ViewModel() {

    /**
     * Starts as Loading, so an observer gets a state before any content arrives.
     */
    val feedState = MutableLiveData<FeedState>(FeedState.Loading)
    val navigationEvents = UnicastLiveData<DetailsNavigation>()

}
