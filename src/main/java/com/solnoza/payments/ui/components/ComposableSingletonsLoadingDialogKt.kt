/*
 * Holds two composable lambdas that each show only TransparentLoadingOverlay, called with no
 * arguments.
 */
package com.solnoza.payments.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsLoadingDialogKt {

  internal var lambda_1: @Composable () -> Unit = {
    TransparentLoadingOverlay()
  }

  internal var lambda_2: @Composable () -> Unit = {
    TransparentLoadingOverlay()
  }
}
