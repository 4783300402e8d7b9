/*
 * Composables for the VRP prompt modal: the body delegates to SuccessContent, and two
 * call-to-action labels for a row share button typography but differ in color and padding.
 */
package com.renterio.transfer_impl.ui.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds

internal object VrpPromptComposables {
    @Composable
    fun vrpModalContent() {
        // Called here with no arguments, whereas ModalSheetContent passes its onAction through.
        SuccessContent()
    }

    /**
     * The enable label uses the theme's primary color with 8dp padding.
     */
    @Composable
    fun RowScope.enableCta() = Text(
        text = stringResource(StringResourceIds.vrp_promptModal_enableCta),
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.button,
        color = MaterialTheme.colors.primary
    )

    /**
     * The dismiss label uses the onSurface color and wider 12dp padding than the enable label.
     */
    @Composable
    fun RowScope.dismissCta() = Text(
        text = stringResource(StringResourceIds.vrp_promptModal_dismissCta),
        modifier = Modifier.padding(12.dp),
        style = MaterialTheme.typography.button,
        color = MaterialTheme.colors.onSurface
    )
}
