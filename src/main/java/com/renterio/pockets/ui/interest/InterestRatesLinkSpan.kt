/*
 * A clickable text span: a tap posts ShowPlumRates with a fixed URL to the navigation events of
 * the fragment's view model.
 */
package com.renterio.pockets.ui.interest

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class InterestRatesLinkSpan(private val fragment: InterestUpsellFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.viewModel.navigationEvents.setValue(
            InterestUpsellAction.ShowPlumRates("https://savings.example/bank-interest-rates-uk/")
        )
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // Set after super, which turns underlining on, so the link keeps its other styling but
        // loses the underline.
        paint.isUnderlineText = false
    }
}
