/*
 * Loads the discover funds into screen state and records a landing analytics event. initialize
 * starts collecting the use case's flow in the view model scope. Each emission maps the products
 * to views and replaces the state, choosing Empty when there are none.
 */
package com.renterio.app.features.investments.discover.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.app.features.investments.discover.analytics.DiscoverFundsAnalytics
import com.renterio.app.features.investments.discover.ui.model.DiscoverMutualFundsView
import com.renterio.app.features.investments.view.model.ExploreMyFundsView
import com.renterio.investments.common.investmentproducts.domain.usecases.GetDiscoverFundsUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.UnicastLiveData
import logging.Logger

class DiscoverMutualFundsViewModel(
    private val getDiscoverFundsUseCase: GetDiscoverFundsUseCase,
    private val analyticsUseCase: AnalyticsTracker,
): ViewModel() {
    val state = MutableLiveData<DiscoverMutualFundsView.State>()
    val effects = UnicastLiveData<DiscoverMutualFundsView.Effect>()

    fun initialize() {
        getDiscoverFundsUseCase()
            .onEach { funds ->
                val fundsViewList = funds.map { ExploreMyFundsView.InvestmentProductView.createInvestmentProductView(it.investmentProduct) }
                // Every emission replaces the previous state. For example, three products give
                // Normal with three views, and zero products give Empty.
                state.value = if (fundsViewList.isEmpty()) {
                    DiscoverMutualFundsView.State.Empty
                } else {
                    DiscoverMutualFundsView.State.Normal(fundsViewList)
                }
            }
            .catch { Logger.d(it) }
            .launchIn(viewModelScope)
        // This is tracked as soon as the collection is launched, without waiting for the first
        // funds to arrive.
        analyticsUseCase.track(DiscoverFundsAnalytics.Events.FUNDS_DISCOVER_LANDING_SCREEN)
    }
}
