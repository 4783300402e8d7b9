/*
 * Draws ChipColors.incorrectAnswers, which is IncorrectAnswersContent.instance, on a Surface.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object IncorrectAnswersScaffold {
    val instance: @Composable () -> Unit = {
        Surface(content = ChipColors.incorrectAnswers)
    }
}
