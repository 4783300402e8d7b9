/*
 * Two-valued flag for whether a pocket's goal is complete.
 */
package com.renterio.app.features.savings.view.views

enum class PocketState {
    GOAL_COMPLETE,
    GOAL_NON_COMPLETE
}
