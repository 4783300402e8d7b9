package com.renterio.getstarted.ui.getstartedsplash

sealed class SplashState {
    object Loading : SplashState()

    object Empty : SplashState()

    /** The step's pages could not be fetched. */
    object Error : SplashState()

    /**
     * Content defaults to an empty list, separate from the Empty state.
     */
    data class Content(
        val splashViews: List<SplashPageItem> = emptyList(),
    ) : SplashState()
}
