/*
 * Supplies a lazy-list item that draws nothing and only takes up a 48 by 48 dp square.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

object IconLambda {
    val instance: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.size(48.dp)) }
}
