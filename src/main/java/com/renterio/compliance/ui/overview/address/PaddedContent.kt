/*
 * Adapts a padding-aware content slot into AddressOverview: the incoming padding becomes a
 * modifier, and the stored click callback is passed through as the continue handler.
 */
package com.renterio.compliance.ui.overview.address

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class PaddedContent(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        AddressOverview(modifier = Modifier.padding(paddingValues), onContinueClicked = onClick)
    }
}
