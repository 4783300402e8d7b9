/*
 * Provides a clickable span for the delivery address screen. A tap records a terms analytics event
 * and posts a navigate-to-terms effect on that screen's view model, which its effect observer then
 * acts on. The link is drawn without an underline.
 */
package com.renterio.card.ui.fragments

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingButton
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.ui.models.DeliveryAddressView

internal class TermsLinkSpan(val fragment: DeliveryAddressFragment) : ClickableSpan() {
	@SuppressLint("SyntheticAccessor")
	override fun onClick(widget: View) {
		with(fragment.viewModel) {
			analyticsUseCase.trackProperties(
				CardOrdering.TAP_TERMS_AND_CONDITIONS,
				listOf(CardOrderingPage.DELIVERY_ADDRESS, CardOrderingButton.TERMS),
				ALL_EXCEPT_MIXPANEL_AND_FIREBASE
			)
			effects.value = DeliveryAddressView.Effect.Navigate.ToTerms
		}
	}
	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		// This is cleared after the default styling, because the default would otherwise underline
		// the link.
		ds.isUnderlineText = false
	}
}
