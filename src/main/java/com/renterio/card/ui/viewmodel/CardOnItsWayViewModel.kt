/*
 * Holds an analytics tracker and an effect stream of CardOnItsWayView.Effect values, and keeps no
 * state or methods of its own.
 */
package com.renterio.card.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.card.ui.models.CardOnItsWayView
import livedata.UnicastLiveData

class CardOnItsWayViewModel(
    val analyticsUseCase: AnalyticsTracker
): ViewModel() {
    val effect = UnicastLiveData<CardOnItsWayView.Effect>()
}
