/*
 * Holds a name-on-card screen's state, starting at Loading, plus its one-off effects.
 * NameOnCardResultHandler writes both of these when a suggestion result arrives.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.card.domain.usecases.GetUserCardIds
import com.renterio.card.ui.models.NameOnCardView
import livedata.UnicastLiveData

class NameOnCardViewModel(
    val userId: String,
    val getCardNameSuggestionsUseCase: GetUserCardIds,
    val analyticsUseCase: AnalyticsTracker,
    val screenSource: String,
    val secondarySource: String? = null,
) : ViewModel() {

    val uiState = MutableLiveData<NameOnCardView.State>(NameOnCardView.State.Loading)

    val effects = UnicastLiveData<NameOnCardView.Effect>()

}
