package com.renterio.pin_impl.ui.reset

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ctaLambda {
    /**
     * Surface supplies background and content colour around ChipColors.cta, initialising
     * ChipColors first.
     */
    val instance: @Composable () -> Unit = {
        Surface(content = ChipColors.cta)
    }
}
