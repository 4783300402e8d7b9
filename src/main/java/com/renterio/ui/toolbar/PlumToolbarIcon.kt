/*
 * Navigation icon choices keyed by the ptb_toolbar_icon integer; from() throws
 * NoSuchElementException on unknown values.
 */
package com.renterio.ui.toolbar

enum class PlumToolbarIcon(val icon: Int = 102) {
    BACK(100),
    EXIT(101),
    NO_ICON(102),
    INFO_ICON(103);

    companion object {
        fun from(findValue: Int): PlumToolbarIcon = PlumToolbarIcon.values().first { it.icon == findValue }
    }
}
