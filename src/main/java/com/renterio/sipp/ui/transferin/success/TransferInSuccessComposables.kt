/*
 * Holds the composable pieces of the transfer-in success screen: a done-button label meant for a
 * row scope, and a preview that renders SuccessContent inside AppTheme with a no-op action
 * handler.
 */
package com.renterio.sipp.ui.transferin.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds2
import theme.AppTheme

object TransferInSuccessComposables {
    /**
     * Uses the surrounding content color, so the label takes whatever color its container
     * provides, such as a button's content color.
     */
    val DoneButtonComposable: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(StringResourceIds2.sippTransferIn_done_cta),
            modifier = Modifier
                .padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * The empty lambda means UI actions in the preview go nowhere.
     */
    val PreviewContent: @Composable () -> Unit = {
        SuccessContent {}
    }

    @Composable
    fun TransferInSuccessPreview() {
        AppTheme(PreviewContent)
    }
}
