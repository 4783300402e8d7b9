/*
 * Holds one composable lambda in a field, so the same empty instance is reused wherever it is
 * referenced.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ProviderSelectionListKt` {

  // Renders nothing.
  internal val lambda_1: @Composable () -> Unit = {}
}
