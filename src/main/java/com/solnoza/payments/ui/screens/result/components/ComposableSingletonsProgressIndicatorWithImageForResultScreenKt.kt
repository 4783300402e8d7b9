/*
 * Keeps one composable lambda that draws the result-screen indicator with both image URIs null.
 */
package com.solnoza.payments.ui.screens.result.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProgressIndicatorWithImageForResultScreenKt {
  public val lambda1: @Composable () -> Unit = {
    ProgressIndicatorWithImageForResultScreen(
        null,
        null,
    )
  }
}
