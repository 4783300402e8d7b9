/*
 * Holds an empty composable lambda and a LazyItemScope lambda that shows only ItemDivider.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsSearchableItemsKt {

  internal var lambda_1: @Composable () -> Unit = {}

  internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
    ItemDivider()
  }
}
