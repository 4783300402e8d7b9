package com.renterio.pockets.ui.create

/**
 * Enumerates pocket edit states: emoji, name, colour, goal off, goal on and default.
 */
enum class EditPocketStatus {
    EMOJI,
    NAME,
    COLOR,
    GOAL_OFF,
    GOAL_ON,
    DEFAULT,
}
