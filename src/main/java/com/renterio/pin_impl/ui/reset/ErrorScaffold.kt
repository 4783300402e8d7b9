/*
 * Draws ChipColors.error, which is ErrorContent.instance, on a Surface.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ErrorScaffold {
    val instance: @Composable () -> Unit = {
        Surface(content = ChipColors.error)
    }
}
