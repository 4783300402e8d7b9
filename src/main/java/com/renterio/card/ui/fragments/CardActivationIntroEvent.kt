package com.renterio.card.ui.fragments

/**
 * What the user does on the card activation's intro (CardActivationIntroFragment).
 */
sealed class CardActivationIntroEvent {
    object ContinueTapped : CardActivationIntroEvent()
}
