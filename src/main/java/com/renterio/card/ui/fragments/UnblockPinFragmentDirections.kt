/*
 * Defines the two navigation actions the unblock-PIN screen can take, each turning its properties
 * into the snake_case Bundle keys the destination reads.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.cardactivation.R

class UnblockPinFragmentDirections private constructor() {
    data class ToPinReveal(
        val cardId: String,
        val shouldNavigateToSuccess: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.to_pin_reveal
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("card_id", this.cardId)
                result.putBoolean("should_navigate_to_success", this.shouldNavigateToSuccess)
                return result
            }
    }

    data class ActionGlobalActionAuthorizationGraph(
        val screenSource: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_actionAuthorizationGraph
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null screenSource is still written, so the key is present in the Bundle with a
                // null value.
                result.putString("screen_source", this.screenSource)
                return result
            }
    }
    companion object Companion {
    }
}
