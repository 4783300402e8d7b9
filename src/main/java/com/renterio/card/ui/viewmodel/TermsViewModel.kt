/*
 * Holds the terms screen's state, which is empty until first set, and its one-off effects.
 * TermsResultHandler fills both from a terms fetch result.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.card.domain.usecases.GetAllCards
import com.renterio.card.ui.models.TermsView
import livedata.UnicastLiveData

class TermsViewModel(
    val getTermsUseCase: GetAllCards,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    val uiState = MutableLiveData<TermsView.State>()

    val effects = UnicastLiveData<TermsView.Effect>()

}
