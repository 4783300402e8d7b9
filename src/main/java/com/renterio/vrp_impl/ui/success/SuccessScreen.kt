/*
 * Lays out the success screen as a full-size column filled with the background colour. Its upper
 * part centres an emoji bubble, a 32dp gap and two lines of text, and the action buttons sit at
 * the bottom. Taps are not handled here. Each one becomes a SuccessEvent that is passed to the
 * caller's onAction callback, which does nothing by default.
 */
package com.renterio.vrp_impl.ui.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.compose.BubbleType
import app.chat.compose.PlumHeadBubble
import app.resources.StringRes
import app.resources2.AppStrings
import com.renterio.ui.compose.button.PlumButton

/**
 * A modifier passed in by the caller comes first in the chain, ahead of the background and
 * fillMaxSize modifiers added here.
 */
@Composable
internal fun SuccessScreen(
    modifier: Modifier = Modifier,
    onAction: (SuccessEvent) -> Unit = {},
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background, RectangleShape)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centered icon and message take the remaining space above the buttons
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlumHeadBubble(BubbleType.Emoji(StringRes.muscle))
            Spacer(Modifier.height(32.dp))
            SuccessMessage()
        }
        // Receives the same callback, so both buttons report to whoever composed SuccessScreen.
        SuccessActions(onAction)
    }
}

@Composable
internal fun SuccessActions(onAction: (SuccessEvent) -> Unit) {
    Column {
        // The view-details button reports Continue. Zero elevation in every state and a
        // background-coloured fill make it look like a text button above the done button.
        PlumButton(
            onClick = { onAction(SuccessEvent.Continue.INSTANCE) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            backgroundColor = MaterialTheme.colors.background,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            content = SuccessComposables.viewDetailsButton,
        )
        // The done button reports Close. It keeps the default button colours and elevation and has
        // 16dp padding on all sides rather than only horizontally.
        PlumButton(
            onClick = { onAction(SuccessEvent.Close.INSTANCE) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            enabled = true,
            content = SuccessComposables.doneButton,
        )
    }
}

@Composable
internal fun SuccessMessage() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The heading is in h6 style. Unlike the text below it, it sets no text alignment and
        // depends on the column's horizontal centring.
        Text(
            text = stringResource(AppStrings.StringResourceIds2.transfers_weAreOnIt),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h6,
        )
        Text(
            text = stringResource(AppStrings.StringResourceIds2.vrpMandateSuccess_wellLetYouKnow),
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}
