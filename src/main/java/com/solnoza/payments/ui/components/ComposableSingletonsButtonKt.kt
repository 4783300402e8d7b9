/*
 * Holds one mutable internal composable lambda whose empty body draws nothing.
 */
package com.solnoza.payments.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsButtonKt {

  internal var lambda_1: @Composable () -> Unit = {}
}
