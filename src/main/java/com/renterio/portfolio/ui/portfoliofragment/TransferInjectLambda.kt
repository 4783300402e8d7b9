/*
 * Looks up a TransferInRoute in the component's Koin scope on each call, with the held qualifier
 * and parameters, and returns the route straight from the scope.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import app.navigation.api.TransferInRoute
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class TransferInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> TransferInRoute {
	override fun invoke(): TransferInRoute = 
	`$this`.getKoinScope().get(TransferInRoute::class, qualifier, parameters)
}
