/*
 * Collects the feature-splash use case's flow and sends each emitted value as a FeatureSplash
 * event.
 */
package com.renterio.home.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.getFeatureSplashDetails() {
    viewModelScope.launch {
        getFeatureSplashDetailsUseCase().collect {
            eventChannel.send(FeatureSplash(it))
        }
    }
}
