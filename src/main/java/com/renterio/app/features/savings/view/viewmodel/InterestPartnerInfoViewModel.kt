/*
 * Builds the content of an interest-partner info screen. The provider string passed in selects
 * which partner name and description string resources are shown. The confirm button emits a
 * back-navigation event through its own event stream. The partner state is computed once, on the
 * first read of partnerLiveData.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.app.R
import com.renterio.app.features.savings.view.views.InterestPartnerNavigationEvent
import com.renterio.app.features.savings.view.views.InterestPartnerViewState
import com.renterio.platform.viewmodel.SingleLiveEvent
import java.util.Locale
import org.koin.core.component.KoinComponent

internal class InterestPartnerInfoViewModel(
    private val provider: String
) : ViewModel(), KoinComponent {

    val navigationEventLiveData = SingleLiveEvent<InterestPartnerNavigationEvent>()

    /**
     * By lazy, so the provider lookup runs only on the first access, and later reads return the
     * same instance with its value already set.
     */
    val partnerLiveData  by lazy {
        SingleLiveEvent<InterestPartnerViewState>().apply {
            value = populatePartnerLiveData()
        }
    }

    private fun populatePartnerLiveData(): InterestPartnerViewState {
        // Both fields default to emptyKey, so any provider not matched below, or an empty string,
        // yields a state made of the empty resources.
        var partnerName = R.string.emptyKey
        var partnerDescription = R.string.emptyKey
        // Lowercasing with Locale.ROOT makes "INVESTEC" and "Investec" both match, whatever the
        // device locale's casing rules.
        when (provider.lowercase(Locale.ROOT)) {
            "investec" -> {
                partnerName = R.string.investecKey
                partnerDescription = R.string.interestInvestecDescriptionKey
            }
        }

        return InterestPartnerViewState(partnerName, partnerDescription)
    }

    fun onGotItPressed() {
        navigationEventLiveData.value = InterestPartnerNavigationEvent.GoBack
    }
}
