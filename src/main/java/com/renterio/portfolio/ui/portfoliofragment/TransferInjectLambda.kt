package com.renterio.portfolio.ui.portfoliofragment

import android.content.ComponentCallbacks
import app.navigation.api.TransferInRoute

/**
 * Qualifier and parameters pass through unchanged, and both may be null.
 */
class TransferInjectLambda(private val `$this`: ComponentCallbacks, private val qualifier: zx.a_2?, private val parameters: (() -> Any)?) : () -> TransferInRoute {
	override fun invoke(): TransferInRoute = 
	gx.a_2.a(`$this`).a(parameters, TransferInRoute::class, qualifier)
}
