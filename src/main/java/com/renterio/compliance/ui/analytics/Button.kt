/*
 * Names the buttons tapped on this package's screens. Every constant reports its own value string
 * under the shared key "button_name".
 */
package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.EventParameter

internal enum class Button(
    override val value: String,
) : EventParameter {
    LETS_GO("lets_go"),
    CONFIRM_DETAILS("confirm_details"),
    EDIT_DATE_OF_BIRTH("edit_dob"),
    EDIT_ADDRESS("edit_address"),
    NAME_CHANGE_TYPO("name_change_typo"),
    NAME_CHANGE_LEGAL_NAME("name_change_legal_name"),
    EDIT_NAME("edit_name");

    override val key: String
        get() = "button_name"
}
