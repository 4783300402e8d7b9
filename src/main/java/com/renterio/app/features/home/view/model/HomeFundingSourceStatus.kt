package com.renterio.app.features.home.view.model

/**
 * A two-state flag for whether the funding source is in error.
 */
enum class HomeFundingSourceStatus {
    ERROR, NOT_ERROR
}
