/*
 * Restart lambda for three text composables chosen by index: 0 calls AssetBalance, 1 Disclaimer,
 * any other value TopSection, each with the captured scope and text.
 */
package com.renterio.investments.order.defineorder.ui.compose

import com.renterio.investments.order.orderconfirm.ui.compose.OrderConfirmComponents
import com.renterio.youraccount_impl.view.fragments.YourAccountComponents

class DefineOrderTextSection(
	val scope: f0.n_2,
	val text: String,
	val changed: Int,
	val index: Int,
) : Function2<B0.j_2, Int, Unit> {
	/**
	 * The flags come from the captured changed, not from the composerChanged argument.
	 */
	override fun invoke(composer: B0.j_2, composerChanged: Int) {
		when (index) {
			0 -> DefineOrderComponents.AssetBalance(scope, text, composer, B0.c_2.I(changed or 1))
			1 -> OrderConfirmComponents.Disclaimer(scope, text, composer, B0.c_2.I(changed or 1))
			else -> YourAccountComponents.TopSection(scope, text, composer, B0.c_2.I(changed or 1))
		}
	}
}
