/*
 * Builds the navigation action from card activation to the card-activated screen. It puts the card
 * id into a fresh Bundle under "card_id" each time the arguments are read.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import app.cardactivation.ViewIds
import androidx.navigation.NavDirections

class CardActivationFragmentDirections private constructor() {

    companion object

    class ToCardActivated(
        val cardId: String
    ) : NavDirections {

        override val actionId: Int = ViewIds.to_card_activated

        override val arguments: Bundle get() {
            val outState = Bundle()
            outState.putString("card_id", cardId)
            return outState
        }
        override fun toString(): String =
            "ToCardActivated(cardId=$cardId)"

        /**
         * Equality and hashCode depend only on cardId, so two actions built for the same card
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCardActivated) return false
            if (cardId != other.cardId) return false
            return true
        }

        override fun hashCode(): Int = cardId.hashCode()
    }
}
