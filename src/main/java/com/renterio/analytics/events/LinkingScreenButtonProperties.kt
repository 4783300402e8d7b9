/*
 * Supplies button_name parameter values, and the only one is cant_find_my_bank.
 */
package com.renterio.analytics.events

enum class LinkingScreenButtonProperties(override val value: String) : EventParameter {
    CANT_FIND_MY_BANK("cant_find_my_bank"),
    ;

    override val key: String get() = "button_name"
}
