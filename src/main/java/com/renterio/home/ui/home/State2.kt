/*
 * Home screen state with a single flag that is off by default, printed under the name State.
 */
package com.renterio.home.ui.home

data class State2(
    val isSystemNotificationsEnabled: Boolean = false
) {
    override fun toString(): String =
        "State(isSystemNotificationsEnabled=$isSystemNotificationsEnabled)"
}
