/*
 * Renders PinResetScreen with ErrorState.PinResetIncorrectAnswers preset in a new state flow,
 * together with a default PinResetActions.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.runtime.Composable
import app.errors.ErrorState
import kotlinx.coroutines.flow.MutableStateFlow

object IncorrectAnswersContent {
    val instance: @Composable () -> Unit = {
        PinResetScreen(
            screenState = MutableStateFlow(
                ResetState(
                    error = ErrorState.PinResetIncorrectAnswers
                )
            ),
            actions = PinResetActions()
        )
    }
}
