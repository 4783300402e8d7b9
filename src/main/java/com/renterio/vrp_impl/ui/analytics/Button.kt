/*
 * Names tapped buttons for analytics; each constant reports its value under the shared key
 * button_name.
 */
package com.renterio.vrp_impl.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class Button(override val value: String): EventParameter {
    CONTINUE(value = "continue"),
    EDIT_LIMITS(value = "edit_limits"),
    /**
     * The sent value differs from the constant name, so logs show go_to_bank.
     */
    AUTHORIZE(value = "go_to_bank"),
    VIEW_DETAILS(value = "view_details"),
    DONE(value = "done"),
    TURN_OFF(value = "turn_off_quick_transfers"),
    TURN_OFF_CONFIRMED(value = "turn_off"),
    SEE_SUPPORTED_BANKS( value = "see_supported_banks");

    override val key: String
        get() = "button_name"
}
