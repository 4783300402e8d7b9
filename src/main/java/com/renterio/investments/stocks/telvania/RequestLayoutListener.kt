package com.renterio.investments.stocks.telvania

import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView

/**
 * Runs once after each global layout pass of the observed tree.
 */
class RequestLayoutListener(val view: ComposeView, val variant: Int) :
	ViewTreeObserver.OnGlobalLayoutListener {
	// Every variant requests a new layout of the view.
	override fun onGlobalLayout() {
		view.requestLayout()
	}

}
