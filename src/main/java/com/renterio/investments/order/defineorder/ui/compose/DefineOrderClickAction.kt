/*
 * Click handler chosen by index: 0 launches a coroutine in the captured scope using the captured
 * sheet state; any other index hands the captured preset amount to the captured callback.
 */
package com.renterio.investments.order.defineorder.ui.compose

import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import kotlinx.coroutines.CoroutineScope

class DefineOrderClickAction(
	val index: Int,
	val firstArg: Any?,
	val secondArg: Any?,
) : Function0<Unit> {
	override fun invoke() {
		when (index) {
			0 -> {
				val scope = firstArg as CoroutineScope
				val sheetState = secondArg as q0.h2_2
				app.coroutine2.G_2.n(scope, null, null, `DefineOrderScreenKt$MainContent$1$1`(sheetState, null), 3)
			}

			else -> {
				val onPresetSelected = firstArg as (PresetAmount) -> Unit
				val amount = secondArg as PresetAmount
				onPresetSelected(amount)
			}
		}
	}
}
