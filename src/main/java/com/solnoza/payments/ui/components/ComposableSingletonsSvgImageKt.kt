/*
 * Holds two composable lambdas with a BoxScope receiver; both bodies are empty, so they draw
 * nothing.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsSvgImageKt {

  internal var lambda_1: @Composable BoxScope.() -> Unit = {}

  internal var lambda_2: @Composable BoxScope.() -> Unit = {}
}
