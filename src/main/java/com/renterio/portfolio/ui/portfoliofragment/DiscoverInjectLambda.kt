package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import app.navigation.api.StocksOnboardingDestination

/**
 * The lookup is keyed by the StocksOnboardingDestination class plus an optional qualifier, and
 * parameters may be null.
 */
class DiscoverInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: zx.a_2?, private val parameters: (() -> Any)?) : () -> StocksOnboardingDestination {
	override fun invoke(): StocksOnboardingDestination = 
	gx.a_2.a(`$this`).a(parameters, StocksOnboardingDestination::class, qualifier)
}
