package com.renterio.app.features.investments.discover.ui.viewmodel

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.app.features.investments.discover.ui.model.DiscoverInvestmentView
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import kotlinx.coroutines.flow.MutableStateFlow

class DiscoverInvestmentViewModel(
    private val userInvestmentFocus: UserInvestmentFocus,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * The tabs start empty. Each Tabs variant lists one tab at most, so stocks and funds are never
     * offered together.
     */
    val tabs = MutableStateFlow<DiscoverInvestmentView.Tabs>(DiscoverInvestmentView.Tabs.NoStocksOrFunds)
}
