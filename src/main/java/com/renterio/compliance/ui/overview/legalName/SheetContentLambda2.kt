/*
 * Wraps a click action in a callable object. When invoked with padding values, it shows
 * UploadSection padded by them and forwards clicks to the action.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SheetContentLambda2(private val action: () -> Unit) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        UploadSection(
            modifier = Modifier.padding(paddingValues),
            onClick = action
        )
    }
}
