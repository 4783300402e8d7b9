package com.renterio.cardApi.domain.models

/**
 * card and state default to null, so Order, Upsell, NoAction and Activate carry no state. Only
 * Pocket passes its status up as state.
 */
sealed class CardNavigation(
    open val card: Card? = null,
    val state: CardStatus? = null
) {
    /**
     * User should be directed to the feature for ordering a card
     */
    object Order : CardNavigation()
    /**
     * User should be directed to the feature for activating a card.
     */
    data class Activate(
        override val card: Card
    ): CardNavigation(card)
    /**
     * User should be directed to the feature for displaying the card to pocket.
     */
    data class Pocket(
        override val card: Card,
        val status: CardStatus,
        val inactiveCardId: String? = null
    ): CardNavigation(card, status)
    /**
     * User should be directed to the feature for showing a upsell to switch to a subscription plan with card support.
     */
    object Upsell : CardNavigation()
    /**
     * No action should be taken at this point.
     */
    object NoAction : CardNavigation()
}
