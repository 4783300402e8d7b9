/*
 * Draws the full-width outlined button under the list that asks to show the supported banks. A tap
 * sends UnsupportedBanksAction.SeeSupportedBanks through onContinue, and when onContinue is null
 * the tap does nothing. The label comes from UnsupportedBanksComposables.seeSupportedBanksLambda.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import remote.image.dividerColor
import com.renterio.ui.compose.button.PlumButton

@Composable
internal fun ContinueButtonContent(
    onContinue: ((UnsupportedBanksAction) -> Unit)?,
) {
    val containerColor = MaterialTheme.colors.surface
    val modifier = Modifier.fillMaxWidth(1f).wrapContentHeight().padding(16.dp)
    val border = BorderStroke(2.dp, MaterialTheme.colors.dividerColor())
    // Zero elevation, the surface colour and a 2dp divider-coloured border together give a flat
    // outlined button rather than a raised filled one.
    val elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
    PlumButton(
        onClick = { onContinue?.invoke(UnsupportedBanksAction.SeeSupportedBanks.INSTANCE) },
        modifier = modifier,
        backgroundColor = containerColor,
        border = border,
        elevation = elevation,
        content = UnsupportedBanksComposables.seeSupportedBanksLambda,
    )
}
