/*
 * Lists the roundups and poundups on and off states a view can show, plus UNKNOWN.
 */
package com.renterio.app.features.brain.view.models

enum class RoundupsActionView {
    UNKNOWN,
    ROUNDUPS_ENABLED,
    ROUNDUPS_DISABLED,
    POUNDUPS_ENABLED,
    POUNDUPS_DISABLED
}
