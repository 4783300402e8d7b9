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
import button.PrimaryButton
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import com.renterio.ui.compose.list_item.TimelineCell
import com.renterio.ui.compose.list_item.TimelineCellDefaults
import app.chat.compose.BubbleType
import emoji.TransactionIcon
import pocketstrings.PocketStrings
import app.resources.StringRes
import theme.AppText
import theme.AppTheme

@Composable
public fun ConversionSuccessScreen(
    onDoneClick: () -> Unit
) {
    // The screen must fill the full height, or the weighted column below would have no bounded
    // height to share.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background, RectangleShape)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1 gives this column all the height the button does not use. Its content is
        // centred in that space and the button stays at the bottom.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TransactionIcon(
                BubbleType.Emoji(StringRes.emojiParty, 44.sp),
                null
            )
            Spacer(Modifier.height(32.dp))
            ConversionBoomText()
            Spacer(Modifier.height(48.dp))
            ConversionTimeline()
        }
        // The button sits outside the weighted column, so it stays pinned to the bottom whatever
        // the content height.
        PrimaryButton(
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
    // The FIRST, MIDDLE and LAST positions must follow call order. A new step between the others
    // should use MIDDLE.
    TimelineCell(
        title = stringResource(PocketStrings.conversion_newInterestPocketsKey),
        subtitle = stringResource(PocketStrings.doneKey),
        icon = SuccessComposables.tickIconContent,
        position = PlumTimelineCellPosition.FIRST,
        colors = TimelineCellDefaults.defaultColors(
            iconBackgroundColor = AppTheme.colors.textPrimary,
            iconTintColor = AppTheme.colors.textPrimary,
            titleTextColor = AppTheme.colors.textPrimary,
            subtitleTextColor = AppTheme.colors.textPrimary,
        )
    )
    // Both later steps reuse inProgressKey as their subtitle, so only the first step reads as
    // done.
    TimelineCell(
        title = stringResource(PocketStrings.conversion_moneyTransferKey),
        subtitle = stringResource(PocketStrings.inProgressKey),
        icon = SuccessComposables.clockIconContent,
        position = PlumTimelineCellPosition.MIDDLE,
        colors = TimelineCellDefaults.defaultColors(
            iconBackgroundColor = AppTheme.colors.textPrimary,
            iconTintColor = AppTheme.colors.textPrimary,
            titleTextColor = AppTheme.colors.textPrimary,
            subtitleTextColor = AppTheme.colors.textPrimary,
        )
    )
    TimelineCell(
        title = stringResource(PocketStrings.conversion_fundsAvailableKey),
        subtitle = stringResource(PocketStrings.inProgressKey),
        icon = SuccessComposables.clockIconAltContent,
        position = PlumTimelineCellPosition.LAST,
        colors = TimelineCellDefaults.defaultColors(
            iconBackgroundColor = AppTheme.colors.textPrimary,
            iconTintColor = AppTheme.colors.textPrimary,
            titleTextColor = AppTheme.colors.textPrimary,
            subtitleTextColor = AppTheme.colors.textPrimary,
        )
    )
}

/**
 * The single headline is wrapped in a centred column so it stays centred if more lines are added.
 */
@Composable
public fun ConversionBoomText() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(PocketStrings.conversion_BoomKey),
            color = AppTheme.colors.textHeadline,
            style = AppTheme.typography.headline
        )
    }
}
