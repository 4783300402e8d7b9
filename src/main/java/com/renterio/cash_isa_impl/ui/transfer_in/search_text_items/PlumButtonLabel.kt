/*
 * Shows a string resource as padded subtitle text in the surface's foreground colour. The label is
 * invoked as a RowScope extension, so it can only be called from inside a Row-style scope, such as
 * a button's content.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Keeps only the resource id; stringResource turns it into text on each composition.
 */
class PlumButtonLabel(@StringRes private val textRes: Int) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(6.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
