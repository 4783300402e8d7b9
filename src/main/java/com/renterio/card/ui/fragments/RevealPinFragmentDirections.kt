/*
 * Builds the two navigation actions the reveal-PIN screen issues. One enters the authorization
 * graph with an optional screen source, and the other moves to the activated-success screen with a
 * card id. Each action writes its single field into a new Bundle under a string key. Each bases
 * equals and hashCode on that field alone.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import app.cardactivation.ViewIds
import androidx.navigation.NavDirections

class RevealPinFragmentDirections private constructor() {

    companion object

    class ActionGlobalActionAuthorizationGraph(
        val screenSource: String? = null
    ) : NavDirections {

        override val actionId: Int = ViewIds.action_global_actionAuthorizationGraph

        override val arguments: Bundle get() {
            val outState = Bundle()
            // A null screenSource is still written, so the "screen_source" key is present in the
            // bundle, holding null.
            outState.putString("screen_source", screenSource)
            return outState
        }
        override fun toString(): String =
            "ActionGlobalActionAuthorizationGraph(screenSource=$screenSource)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalActionAuthorizationGraph) return false
            if (screenSource != other.screenSource) return false
            return true
        }

        /**
         * For a null screenSource, hashCode resolves to Kotlin's nullable extension and returns 0
         * instead of throwing.
         */
        override fun hashCode(): Int = screenSource.hashCode()
    }

    class ToActivatedSuccess(
        val cardId: String
    ) : NavDirections {

        override val actionId: Int = ViewIds.to_activated_success

        override val arguments: Bundle get() {
            val outState = Bundle()
            outState.putString("card_id", cardId)
            return outState
        }
        override fun toString(): String =
            "ToActivatedSuccess(cardId=$cardId)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToActivatedSuccess) return false
            if (cardId != other.cardId) return false
            return true
        }

        override fun hashCode(): Int = cardId.hashCode()
    }
}
