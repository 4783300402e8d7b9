/*
 * Maps an allowed-action string to its enum constant, with NONE matching the empty string.
 */
package com.renterio.app.features.home.view.model

enum class InviteAllowedActions(val action: String) {
    NONE(""),
    NUDGE("nudge"),
    THANKS("thanks");

    companion object {
        fun from(allowedAction: String): InviteAllowedActions {
            // The match is exact, and first throws NoSuchElementException if no constant matches.
            return InviteAllowedActions.values().first { it.action == allowedAction }
        }
    }
}
