/*
 * Wraps navigate so that an IllegalArgumentException returns false instead of being thrown; other
 * exceptions still propagate.
 */
package com.renterio.ui.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Attempt to navigate.
 * @return true if successful
 */
fun NavController.safeNavigate(directions: NavDirections): Boolean {
    return try {
        navigate(directions.actionId, directions.arguments)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}
