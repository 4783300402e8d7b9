/*
 * Two values naming a change to enabled or to disabled.
 */
package com.renterio.savers_impl.ui.rainy_day

enum class RainyDayToastAction {
    CHANGE_TO_ENABLED,
    CHANGE_TO_DISABLED
}
