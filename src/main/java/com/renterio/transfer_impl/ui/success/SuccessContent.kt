/*
 * Lays out the full success screen: a header block centred in the free space, with the action
 * buttons pinned below it. The header shows a bubble chosen from the header type, the amount and
 * destination subtitle, and the reference row when a reference exists. Button actions go straight
 * to onAction.
 */
package com.renterio.transfer_impl.ui.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.compose.PlumHeadBubble
import app.resources.StringRes
import com.renterio.transfer_impl.R
import com.renterio.transfer_impl.ui.success.models.SuccessView
import com.renterio.transfer_impl.ui.success.models.toBubbleType

@Composable
internal fun SuccessContent(
    modifier: Modifier,
    state: SuccessView.State,
    onAction: (SuccessView.UIAction) -> Unit,
) {
    Column(
        modifier = modifier.background(MaterialTheme.colors.background).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column all the height left over after the buttons. The header is
        // therefore centred vertically in that space, and the buttons sit at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {

            PlumHeadBubble(
                state.headerType.toBubbleType(emoji = StringRes.moneyFlyingEmoji),
            )

            Spacer(modifier = Modifier.height(32.dp))

            DestinationSubtitle(
                amount = state.amount,
                destination = state.destinationName,
                type = state.headerType,
                date = state.settlementEstimate,
            )

            // The reference row is skipped entirely when state.reference is null.
            state.reference?.let { reference ->
                ReferenceNumberRow(
                    reference = reference,
                )
            }
        }

        SuccessScreen(
            state = state,
            onAction = onAction
        )
    }
}
