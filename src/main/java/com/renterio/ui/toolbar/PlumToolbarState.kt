/*
 * Toolbar layouts keyed by the ptb_toolbar_state integer; from() throws NoSuchElementException
 * when no entry matches.
 */
package com.renterio.ui.toolbar

enum class PlumToolbarState(val state: Int = 100) {
    DEFAULT(100),
    SEARCH(101),
    RIGHTBUTTON(102),
    RIGHTTEXT(103),
    RIGHT_HELP_BUTTON(104),
    RIGHT_INFO_BUTTON(105);

    companion object {
        fun from(findValue: Int): PlumToolbarState = values().first { it.state == findValue }
    }
}
