package com.renterio.app.features.home.view.model

/**
 * A two-state loading flag for the home screen.
 */
enum class HomeLoadingStatus {
    LOADING, NOT_LOADING
}
