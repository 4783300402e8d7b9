/*
 * Declares the single navigate-home effect for the card-on-its-way screen.
 */
package com.renterio.card.ui.models

object CardOnItsWayView {
    sealed class Effect {
        object NavigateHome : Effect()
    }
}
