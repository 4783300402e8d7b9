package com.renterio.portfolio.ui.overview

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import navigation.StockInstrumentNavigation

/**
 * Each invoke repeats the lookup and caches nothing. A null qualifier or null parameters are
 * passed through unchanged.
 */
class PortfolioOverviewFragmentNavigateToStockInstrumentScreenInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: (() -> Any?)?,
) : Lambda<StockInstrumentNavigation>(0), () -> StockInstrumentNavigation {
    override fun invoke(): StockInstrumentNavigation {
        return gx.a_2.a(callbacks).a(parameters, StockInstrumentNavigation::class, qualifier)
    }
}
