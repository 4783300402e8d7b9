/*
 * Holds one BoxScope composable lambda whose body is empty and draws nothing.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsFlagImageKt {

  internal var lambda_1: @Composable BoxScope.() -> Unit = {}
}
