package com.renterio.money_market_fund_impl.ui.learnMoreScreen

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics.EventViewScreen
import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics.Property.Pages

/**
 * The learn-more page of a fund details' topic: opening it is tracked as that topic's page (the
 * risk level's page is the low risk one, the only learn-more page about risk).
 */
class LearnMoreViewModel(
    type: LearnMoreType,
    analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    init {
        val page = when (type) {
            LearnMoreType.BOND -> Pages.LEARN_MORE_SCREEN_BONDS
            LearnMoreType.FEES -> Pages.LEARN_MORE_SCREEN_FEES
            LearnMoreType.LOW_RISK, LearnMoreType.RISK_LEVEL -> Pages.LEARN_MORE_SCREEN_LOW_RISK
            LearnMoreType.VAR -> Pages.LEARN_MORE_SCREEN_VAR
        }
        analyticsUseCase.trackProperties(EventViewScreen.ONBOARDING, listOf(page), ALL_EXCEPT_MIXPANEL)
    }
}
