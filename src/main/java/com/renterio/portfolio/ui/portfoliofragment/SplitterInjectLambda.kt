package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import navigation.SplitterDestination

/**
 * Same lookup as the other inject lambdas, keyed by the SplitterDestination class.
 */
class SplitterInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: zx.a_2?, private val parameters: (() -> Any)?) : () -> SplitterDestination {
	override fun invoke(): SplitterDestination = 
	gx.a_2.a(`$this`).a(parameters, SplitterDestination::class, qualifier)
}
