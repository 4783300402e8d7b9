package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.runtime.Composable

/**
 * Renders status content for the given state. Only variant decides which screen's composable runs.
 */
class StateScreenLambda(
    val state: EditMandate,
    val changedFlags: Int,
    val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Variant 0 belongs to the edit screen, any other value to the new edit screen
        when (variant) {
            0 -> StatusContent(state = state)
            else -> NewEditStatusContent(state = state)
        }
    }
}
