/*
 * Resolves a StocksOnboardingDestination from the component's Koin scope on every invocation,
 * using the stored qualifier and parameter definition; nothing is cached here, so each call goes
 * back to the scope.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import app.navigation.api.StocksOnboardingDestination
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class DiscoverInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> StocksOnboardingDestination {
	override fun invoke(): StocksOnboardingDestination = 
	`$this`.getKoinScope().get(StocksOnboardingDestination::class, qualifier, parameters)
}
