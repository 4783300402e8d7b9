package com.renterio.app.features.investments.discover.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.app.features.investments.discover.ui.model.DiscoverInvestmentView
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import com.renterio.investments_api.domain.models.ProductFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DiscoverInvestmentViewModel(
    private val userInvestmentFocus: UserInvestmentFocus,
    val featuresUseCase: GetFeaturesUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * The tabs start empty. Each Tabs variant lists one tab at most, so stocks and funds are never
     * offered together.
     */
    val tabs = MutableStateFlow<DiscoverInvestmentView.Tabs>(DiscoverInvestmentView.Tabs.NoStocksOrFunds)

    /** Each back or Skip: the landing leaves. */
    val leave = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The filter that the search last handed back, for the stocks tab (null until it does). */
    val searchFilter = MutableStateFlow<ProductFilter?>(null)

    /**
     * As its compiled body decides (app/compose/lambdas/BranchedLambda.kt, case 11): the funds for a
     * user with mutual funds whose focus is on funds, the stocks for any other (focus NONE or STOCKS,
     * ETFs alone, none of mutual funds, stocks or ETFs). A failed lookup counts as no features.
     */
    fun onFeaturesResult(result: Either<Failure, List<Feature>>) {
        val features = result.getOrElse(emptyList())
        tabs.value = if (Feature.MUTUAL_FUNDS in features && userInvestmentFocus == UserInvestmentFocus.FUNDS) {
            DiscoverInvestmentView.Tabs.FundsOnly
        } else {
            DiscoverInvestmentView.Tabs.StocksOnly
        }
    }

    fun onBackPressedClick() {
        leave.tryEmit(Unit)
    }

    /** The search's result (DiscoverSearchFragment's Back): the filter it was left on, if any. */
    fun onSearchFilterResult(bundle: Bundle) {
        (bundle.get("discover_search_filter_key") as? ProductFilter)?.let { searchFilter.value = it }
    }
}
