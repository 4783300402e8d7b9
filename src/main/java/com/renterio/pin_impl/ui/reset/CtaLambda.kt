/*
 * Builds a PinResetScreen from a default ResetState and a new PinResetActions, and then shows it
 * inside a Surface through ChipColors.cta.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

object CtaLambda {
    val instance: @Composable () -> Unit = {
        PinResetScreen(
            screenState = MutableStateFlow(ResetState()),
            actions = PinResetActions()
        )
    }
}

object ctaLambda {
    val instance: @Composable () -> Unit = {
        Surface(content = ChipColors.cta)
    }
}
