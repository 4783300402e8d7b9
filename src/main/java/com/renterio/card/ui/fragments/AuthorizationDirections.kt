/*
 * Defines navigation directions for the card authorization screens. Each nested class holds the
 * arguments for one destination and turns them into a navigation action id plus a Bundle, so a
 * NavController can navigate with it. Equality and hashing use just those arguments, so two
 * instances built from the same values compare equal. The outer class has a private constructor
 * and an empty companion and serves as a namespace.
 */
package com.renterio.card.ui.fragments

class AuthorizationDirections private constructor() {
    /**
     * shouldNavigateToSuccess defaults to true, so a caller that passes just a card id gets the
     * success-navigation flag set.
     */
    class ToPinRevealWithCard(
        val cardId: kotlin.String,
        val shouldNavigateToSuccess: kotlin.Boolean = true,
    ) : androidx.navigation.NavDirections {
        override val actionId: kotlin.Int get() = app.cardactivation.ViewIds.to_pin_reveal

        /**
         * A new Bundle is built on each read, and the receiving destination must read back the
         * keys card_id and should_navigate_to_success.
         */
        override val arguments: android.os.Bundle get() {
            val result = android.os.Bundle()
            result.putString("card_id", this.cardId)
            result.putBoolean("should_navigate_to_success", this.shouldNavigateToSuccess)
            return result
        }

        override fun toString(): kotlin.String {
            return "ToPinReveal(cardId=" + cardId + ", shouldNavigateToSuccess=" +
                    shouldNavigateToSuccess + ")"
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is ToPinRevealWithCard) return false
            if (this.cardId != other.cardId) return false
            if (this.shouldNavigateToSuccess != other.shouldNavigateToSuccess) return false
            return true
        }

        /**
         * The hash combines both fields in the usual 31-multiplier way; for cardId "a" (hash 97)
         * and true (hash 1231) it is 31 * 97 + 1231 = 4238.
         */
        override fun hashCode(): kotlin.Int {
            var result = cardId.hashCode()
            result = 31 * result + shouldNavigateToSuccess.hashCode()
            return result
        }
    }

    class ToUnblockPin(
        val cardId: kotlin.String,
    ) : androidx.navigation.NavDirections {
        override val actionId: kotlin.Int get() = app.cardactivation.ViewIds.to_unblock_pin

        override val arguments: android.os.Bundle get() {
            val result = android.os.Bundle()
            result.putString("card_id", this.cardId)
            return result
        }

        override fun toString(): kotlin.String {
            return "ToUnblockPin(cardId=" + cardId + ")"
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is ToUnblockPin) return false
            if (this.cardId != other.cardId) return false
            return true
        }

        /**
         * Only cardId feeds the hash, which matches equals comparing no other field.
         */
        override fun hashCode(): kotlin.Int {
            var result = cardId.hashCode()
            return result
        }
    }

    class ToGlobalAuthorizationGraph(
        val screenSource: kotlin.String? = null,
    ) : androidx.navigation.NavDirections {
        override val actionId: kotlin.Int get() =
            app.cardactivation.ViewIds.action_global_actionAuthorizationGraph

        override val arguments: android.os.Bundle get() {
            val result = android.os.Bundle()
            // A null screenSource is still written under screen_source as a null string rather
            // than being left out of the Bundle.
            result.putString("screen_source", this.screenSource)
            return result
        }

        override fun toString(): kotlin.String {
            return "ActionGlobalActionAuthorizationGraph(screenSource=" + screenSource + ")"
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is ToGlobalAuthorizationGraph) return false
            if (this.screenSource != other.screenSource) return false
            return true
        }

        /**
         * Null hashes to 0, so two instances without a screen source share a hash, consistent with
         * equals treating them as equal.
         */
        override fun hashCode(): kotlin.Int = screenSource?.hashCode() ?: 0
    }

    companion object {

    }
}
