/*
 * Maps the allowed-action string on a signup to a constant. The lookup takes the first constant
 * whose action text matches exactly, case included.
 */
package com.renterio.invite_impl.ui.invites

enum class InviteAllowedActions(val action: String) {
    NONE(""),
    NUDGE("nudge"),
    THANKS("thanks");

    companion object {
        // Throws NoSuchElementException for an unknown action
        fun fromAllowedAction(allowedAction: String): InviteAllowedActions =
            values().first { it.action == allowedAction }
    }
}
