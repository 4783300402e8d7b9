/*
 * Renders the success screen shown after a conversion as a full-screen Compose column. Its upper
 * part takes all the spare height and centres an emoji bubble, a headline and a three-step
 * timeline, and a full-width button sits below it. ConversionTimeline and ConversionBoomText are
 * composables called from ConversionSuccessScreen. They read theme colours and string resources
 * during composition and keep no state of their own, so the only way out of the screen is the
 * callback the caller passes in.
 */
package com.renterio.pockets.ui.conversion.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.renterio.ui.compose.button.PlumButton
import com.renterio.ui.compose.list_item.PlumTimelineCell
import com.renterio.ui.compose.list_item.PlumTimelineCellColors
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import app.chat.compose.BubbleType
import app.chat.compose.PlumHeadBubble
import pockets.R
import app.resources.StringRes
import theme.AppTheme
import theme.textHeadline
import theme.textPrimary

/**
 * The screen does not navigate by itself; whatever Done should do is supplied by the caller
 * through onDoneClick.
 */
@Composable
public fun ConversionSuccessScreen(
    onDoneClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background, RectangleShape)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f, fill = true) makes this column fill all the height the button leaves, which
        // pins the button to the bottom and centres the content in the space above it.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PlumHeadBubble(BubbleType.Emoji(StringRes.emojiParty, 44.sp))
            // Fixed gaps of 32dp and 48dp separate the bubble, the headline and the timeline.
            Spacer(Modifier.height(32.dp))
            ConversionBoomText()
            Spacer(Modifier.height(48.dp))
            ConversionTimeline()
        }
        // enabled is always true, so the button can be tapped as soon as the screen is shown; its
        // inner content comes from SuccessComposables.buttonContent.
        PlumButton(
            onClick = onDoneClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            enabled = true,
            content = SuccessComposables.buttonContent
        )
    }
}

@Composable
public fun ConversionTimeline() {
    // All three steps in the text colour.
    val textPrimary = AppTheme.colors.textPrimary
    // One colours object is shared by all three cells, so the rows differ only in their title,
    // subtitle and icon.
    val colors = PlumTimelineCellColors(textPrimary, textPrimary, textPrimary, textPrimary, textPrimary)
    // The first step is shown as done with a tick and the other two as in progress with clock
    // icons; positions run FIRST, MIDDLE, LAST in call order.
    PlumTimelineCell(
        title = stringResource(R.string.conversion_newInterestPocketsKey),
        subtitle = stringResource(R.string.doneKey),
        startIcon = SuccessComposables.tickIconContent,
        position = PlumTimelineCellPosition.FIRST,
        colors = colors,
    )
    PlumTimelineCell(
        title = stringResource(R.string.conversion_moneyTransferKey),
        subtitle = stringResource(R.string.inProgressKey),
        startIcon = SuccessComposables.clockIconContent,
        position = PlumTimelineCellPosition.MIDDLE,
        colors = colors,
    )
    PlumTimelineCell(
        title = stringResource(R.string.conversion_fundsAvailableKey),
        subtitle = stringResource(R.string.inProgressKey),
        startIcon = SuccessComposables.clockIconAltContent,
        position = PlumTimelineCellPosition.LAST,
        colors = colors,
    )
}

@Composable
public fun ConversionBoomText() {
    // The column only centres its single Text horizontally.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.conversion_BoomKey),
            color = AppTheme.colors.textHeadline,
            style = AppTheme.typography.h5
        )
    }
}
