/*
 * Keeps the shared composable lambdas in one place, and the Surface wrappers read cta, error and
 * incorrectAnswers from here.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ChipColors {
    /**
     * Icon and progress are LazyItemScope extensions, so only lazy-list items can call them.
     */
    val icon: @Composable LazyItemScope.() -> Unit = IconLambda.instance
    val progress: @Composable LazyItemScope.() -> Unit = ProgressContent.instance
    val cta: @Composable () -> Unit = CtaLambda.instance
    val error: @Composable () -> Unit = ErrorContent.instance
    val incorrectAnswers: @Composable () -> Unit = IncorrectAnswersContent.instance
}
