/*
 * Renders the transfer-in success screen. It is a full-screen surface column whose upper part
 * centres an emoji bubble, a headline and a body text, with a full-width continue button below
 * them. SuccessContent owns the layout and gives the caller a single event,
 * TransferInState.CompleteTransferIn, when the button is tapped. ContinueButton wraps the shared
 * Button with shared content, so callers control where it sits only through the modifier they
 * pass.
 */
package com.renterio.sipp.ui.transferin.success

import app.chat.compose.BubbleType
import app.chat.compose.PlumHeadBubble
import app.resources.StringRes
import app.resources2.AppStrings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import ui.button.Button
import ui.button.defaultPadding

/**
 * fillMaxWidth is chained after the caller's modifier, so the 16.dp padding passed by
 * SuccessContent insets the button from the screen edges.
 */
@Composable
internal fun ContinueButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        elevation = ButtonDefaults.defaultPadding(),
        content = TransferInSuccessComposables.DoneButtonComposable
    )
}

/**
 * Holds no state and does no navigation; the caller must react to CompleteTransferIn through
 * onAction.
 */
@Composable
internal fun SuccessContent(
    onAction: (TransferInState) -> Unit
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f, fill = true) gives this column all the height the button leaves free. The
        // button therefore stays at the bottom, and Arrangement.Center centres the text block in
        // the space above it.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PlumHeadBubble(BubbleType.Emoji(StringRes.moneyFlyingEmoji, 48.sp))
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(AppStrings.allDoneKey),
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(AppStrings.sippTransferIn_successText),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        }
        // Because the button has no weight, Column measures it before the weighted column, so it
        // keeps its natural height.
        ContinueButton(
            modifier = Modifier.padding(16.dp),
            onClick = { onAction(TransferInState.CompleteTransferIn) }
        )
    }
}
