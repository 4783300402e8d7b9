/*
 * Button names reported under the button_name key for the pin_impl analytics screens.
 */
package com.renterio.pin_impl.analytics

import com.renterio.analytics.events.EventParameter

enum class ButtonName(override val value: String) : EventParameter {
    SUBMIT_ANSWERS("submit_answers"),
    GET_IN_CONTACT("get_in_contact");

    override val key = "button_name"
}
