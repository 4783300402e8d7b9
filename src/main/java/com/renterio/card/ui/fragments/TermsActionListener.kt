/*
 * Handles the terms screen's two buttons by index, and both end in a Back effect on the view
 * model. Index 0 sends Back(false) to close without accepting. Any other index first logs an
 * accept-terms tap to analytics and then sends Back(true).
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingButton
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.ui.models.TermsView

internal class TermsActionListener(private val fragment: TermsFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.viewModel.effects.value = TermsView.Effect.Navigate.Back(false)
            else -> {
                fragment.viewModel.run {
                    analyticsUseCase.trackProperties(
                        CardOrdering.TAP_ACCEPT_TERMS,
                        listOf(CardOrderingPage.TERMS, CardOrderingButton.ACCEPT_TERMS),
                        ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
                    )
                    // TermsStateObserver passes this flag back to the parent as the terms result.
                    effects.value = TermsView.Effect.Navigate.Back(true)
                }
            }
        }
    }
}
