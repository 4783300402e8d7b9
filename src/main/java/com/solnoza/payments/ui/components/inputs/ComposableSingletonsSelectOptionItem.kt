/*
 * Holds two fixed composable lambdas: one with an empty body, and one that draws SelectOptionItem
 * with a sample option whose tap does nothing.
 */
package com.solnoza.payments.ui.components.inputs

import androidx.compose.runtime.Composable
import com.solnoza.payments.ui.screens.formflows.model.SelectOption
import f0.i_2

object `ComposableSingletons$SelectOptionItemKt` {
  internal val `lambda-1`: @Composable i_2.() -> Unit = {
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    SelectOptionItem(
      option = SelectOption(
          id = "id",
          label = "Test Option",
      ),
      onSelect = {},
    )
  }
}
