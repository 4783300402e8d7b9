/*
 * Wraps an edit-mandate state, padding values, scroll state and event callback into a composable
 * lambda object. The captured arguments are then drawn by either Content or NewEditContent,
 * depending on variant.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import f0.i0_2

class ScreenContentLambda(
    val state: EditMandate,
    val paddingValues: i0_2,
    val contentScrollState: ScrollState,
    val onAction: (MandateListEvent) -> Unit,
    val changedFlags: Int,
    val variant: Int
) : @Composable () -> Unit {
    /**
     * variant is a val, so every invocation of one instance takes the same branch.
     */
    @Composable
    override fun invoke() {
        // Variant 0 belongs to the edit screen, any other value to the new edit screen
        when (variant) {
            // Both branches get the same four arguments, so variant only decides which composable
            // draws them.
            0 -> Content(
                state = state,
                paddingValues = paddingValues,
                contentScrollState = contentScrollState,
                onAction = onAction
            )
            else -> NewEditContent(
                state = state,
                paddingValues = paddingValues,
                contentScrollState = contentScrollState,
                onAction = onAction
            )
        }
    }
}
