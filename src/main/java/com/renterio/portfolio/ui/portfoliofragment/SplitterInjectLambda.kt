/*
 * Resolves a SplitterDestination from the component's Koin scope whenever it is invoked, and
 * forwards the optional qualifier and parameter definition; a null qualifier selects the
 * unqualified definition.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import app.navigation.api.SplitterDestination
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class SplitterInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> SplitterDestination {
	override fun invoke(): SplitterDestination = 
	`$this`.getKoinScope().get(SplitterDestination::class, qualifier, parameters)
}
