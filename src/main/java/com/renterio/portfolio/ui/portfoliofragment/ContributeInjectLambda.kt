/*
 * Resolves a YourAccountViewState from the component's Koin scope each time it is invoked, passing
 * along the optional qualifier and parameters.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import navigation.YourAccountViewState
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class ContributeInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> Any)?) : () -> YourAccountViewState {
	override fun invoke(): YourAccountViewState = 
	`$this`.getKoinScope().get(YourAccountViewState::class, qualifier, parameters)
}
