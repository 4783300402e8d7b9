package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import navigation.YourAccountViewState

/**
 * Each invoke repeats the lookup, because this class keeps no result between calls.
 */
class ContributeInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: zx.a_2?, private val parameters: (() -> Any)?) : () -> YourAccountViewState {
	override fun invoke(): YourAccountViewState = 
	gx.a_2.a(`$this`).a(parameters, YourAccountViewState::class, qualifier)
}
