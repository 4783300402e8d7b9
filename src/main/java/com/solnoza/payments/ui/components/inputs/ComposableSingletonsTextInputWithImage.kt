/*
 * Holds one fixed composable lambda, run in a BoxScope, that shows a message saying the image
 * failed to load.
 */
package com.solnoza.payments.ui.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

object `ComposableSingletons$TextInputWithImageKt` {
  internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
    Text(
      text = "Failed to load the image"
    )
  }
}
