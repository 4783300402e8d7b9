/*
 * Which part of a pocket is being edited, or the default state.
 */
package com.renterio.app.features.savings.view.models

enum class EditPocketStatusEnum {
    EMOJI,
    NAME,
    COLOR,
    GOAL_OFF,
    GOAL_ON,
    DEFAULT
}
