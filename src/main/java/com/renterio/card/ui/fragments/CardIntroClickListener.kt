/*
 * Handles the card intro screen's clicks, chosen by the index given at construction. Index 0 sets
 * the GoBack effect. Any other index logs a continue tap to analytics, shows loading, and then
 * starts a KYC status check for the card feature. The result of that check goes to
 * CardIntroCallback with index 0.
 */
package com.renterio.card.ui.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingButton
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.ui.models.CardIntroView
import com.renterio.card.ui.viewmodel.CardIntroCallback
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase

internal class CardIntroClickListener(
    private val fragment: CardIntroFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.viewModel.run {
                effects.value = CardIntroView.Effect.NavigateTo.GoBack
            }

            else -> fragment.viewModel.apply {
                analyticsUseCase.trackProperties(
                    CardOrdering.TAP_CONTINUE,
                    listOf(CardOrderingPage.SETUP, CardOrderingButton.START_ORDER),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
                )
                // Loading is set before the check starts, so CardIntroStateObserver turns the
                // continue button into a spinner while the request runs.
                state.value = CardIntroView.State.Loading
                val params = PollingKycStatusUseCase.Params(
                    feature = KycFeatureType.CARD,
                )
                getKycStatusUseCase.invoke(
                    params,
                    viewModelScope,
                    onResult = CardIntroCallback(this, 0),
                )
            }
        }
    }
}
