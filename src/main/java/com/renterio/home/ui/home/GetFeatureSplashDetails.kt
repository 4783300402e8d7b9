package com.renterio.home.ui.home

internal suspend fun HomeViewModel.getFeatureSplashDetails() {
    // Suspends until the flow ends, sending one event per emitted value.
    featureSplashDetailsUseCase().collect {
        eventChannel.send(HomeEvents.FeatureSplash(it))
    }
}
