/*
 * Lazily supplies a StockInstrumentNavigation by asking the Koin scope tied to the given component
 * callbacks for one each time it is invoked, passing the optional qualifier and parameter producer
 * straight through.
 */
package com.renterio.portfolio.ui.overview

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import navigation.StockInstrumentNavigation
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class PortfolioOverviewFragmentNavigateToStockInstrumentScreenInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : Lambda<StockInstrumentNavigation>(0), () -> StockInstrumentNavigation {
    override fun invoke(): StockInstrumentNavigation {
        // The lookup runs on every call rather than at construction, so the scope must be ready by
        // the time this is invoked.
        return callbacks.getKoinScope().get(StockInstrumentNavigation::class, qualifier, parameters)
    }
}
