/*
 * Sealed, so a when over effects can be exhaustive; its only subtype is the paused budget control
 * error.
 */
package com.renterio.app.features.home.view.model

sealed class HomePageEffect {
    object PausedBudgetControlError : HomePageEffect()
}
