package com.renterio.app.features.subscription.view.models

/**
 * Declares no subtypes in this file; each plan title state names its product's string.
 */
sealed class PlanTitleState {
    abstract val productNameResId: Int
}
