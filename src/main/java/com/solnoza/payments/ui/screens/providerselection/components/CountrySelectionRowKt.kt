/*
 * Keeps one composable lambda in a field that renders CountrySelectionRow with country code GB,
 * true and an empty callback.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.runtime.Composable
import com.solnoza.payments.ui.models.Country

internal object `ComposableSingletons$CountrySelectionRowKt` {

  internal val lambda_1: @Composable () -> Unit = {
    CountrySelectionRow(Country("GB", ""), true, {})
  }
}
