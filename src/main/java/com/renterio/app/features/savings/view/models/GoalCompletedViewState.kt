/*
 * Names the two clicks a goal-completed view can report: continue or invite.
 */
package com.renterio.app.features.savings.view.models

enum class GoalCompletedViewState {
    CONTINUE_CLICKED,
    INVITE_CLICKED
}
