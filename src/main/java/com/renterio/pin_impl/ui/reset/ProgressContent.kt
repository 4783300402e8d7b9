/*
 * Supplies a lazy-list item that shows PinResetContent inset by 16 dp on every side.
 */
package com.renterio.pin_impl.ui.reset

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.backicon.PinResetContent

object ProgressContent {
    /**
     * Because this is a LazyItemScope extension, it can only be placed as an item inside a lazy
     * list.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        PinResetContent(
            modifier = Modifier.padding(16.dp)  // Add padding
        )
    }
}
