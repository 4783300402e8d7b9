package com.renterio.app.features.subscription.view.models

/**
 * Declares no subtypes or members in this file.
 */
sealed class PlanTitleState {
}
