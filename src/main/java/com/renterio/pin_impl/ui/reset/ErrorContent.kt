/*
 * Renders PinResetScreen in its error state by seeding the state flow with ErrorState.GenericError
 * and default actions.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.runtime.Composable
import app.errors.ErrorState
import kotlinx.coroutines.flow.MutableStateFlow

object ErrorContent {
    val instance: @Composable () -> Unit = {
        PinResetScreen(
            screenState = MutableStateFlow(
                ResetState(
                    error = ErrorState.GenericError
                )
            ),
            actions = PinResetActions()
        )
    }
}
