/*
 * Renders the BriteRen pocket details screen as a Scaffold whose body depends on the screen state:
 * content, a try-again error, or dual progress indicators. ScreenWithBackButton owns the scroll
 * state and the earnings text position. It shares both with the top bar and the content, so the
 * top bar can react to scrolling and to where the header's earnings text sits. The header reports
 * that position, and an EventForwardingLambda of kind 1 writes it back into the float state. User
 * actions reach onEvent through numbered lambda objects, each kept with remember keyed on onEvent.
 */
package com.renterio.pockets.ui.details.briteRen

import activityfeed.ui.FeedUiState
import activityfeed.ui.RenderFeed
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import app.resources.DrawableRes
import briteren.ui.BriteRenHeader
import briteren.interest.ui.interestBreakdown
import app.dalravik.MoreWaysRow
import app.dalravik.SeeBreakdownButton
import listitems.RepeatDepositsComponent
import app.compose.loading.showDualProgressIndicators
import app.compose.loading.showTryAgainError
import app.resources2.StringResourceIds
import theme.iconTint

/**
 * Lays out the header above the breakdown section in one scrolling column, giving the header its
 * own callbacks and the position listener.
 */
@Composable
private fun EarningsBreakdownContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    state: BriteRenScreenState.Content,
    earningsTextPosition: Float,
    onEarningsTextPositionChanged: (Float) -> Unit,
    onEvent: (BriteRenEvent) -> Unit
) {
    // Scaffold padding comes before fillMaxSize so the column starts below the top bar.
    // verticalScroll drives the same scrollState the top bar reads.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        BriteRenHeader(
            state.header,
            remember(onEvent) { BriteRenEventLambda(onEvent, 5) },
            remember(onEvent) { BriteRenEventLambda(onEvent, 6) },
            remember(onEvent) { BriteRenEventLambda(onEvent, 7) },
            onEarningsTextPositionChanged = remember(earningsTextPosition, onEarningsTextPositionChanged) {
                // This is keyed on both the current position and the callback, so a new listener
                // is created each time the stored position changes.
                EarningsPositionListener(earningsTextPosition, onEarningsTextPositionChanged)
            }
        )

        // Only fields of the Content state are passed down, so this section never sees the Loading
        // or Error states.
        InterestBreakdownSection(
            feedState = state.activityFeedCardState,
            isaAllowance = state.isaAllowance,
            interestBreakdown = state.interestBreakdown,
            hasRepeatDeposits = state.hasRepeatDeposits,
            onEvent = onEvent
        )
    }
}

/**
 * Stacks the transfer row, the activity feed, the ISA allowance button, the interest breakdown and
 * the more-ways row, in that order.
 */
@Composable
private fun InterestBreakdownSection(
    feedState: FeedUiState,
    isaAllowance: IsaAllowanceState,
    interestBreakdown: InterestBreakdownState,
    hasRepeatDeposits: Boolean,
    onEvent: (BriteRenEvent) -> Unit
) {
    // The 24dp vertical padding matches the 24dp gap between children, so the spacing looks even
    // at the edges too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        TransferOptionRow(hasRepeatDeposits = hasRepeatDeposits, onEvent = onEvent)

        // Kind 0 casts each clicked item to ActivityFeedItemView and sends OnActivityFeedItemClick
        // with its deeplink. The empty feed's retry does nothing.
        RenderFeed(
            state = feedState,
            onFeedItemClick = remember(onEvent) { EventForwardingLambda(onEvent, 0) },
            onCtaClick = remember(onEvent) { BriteRenEventLambda(onEvent, 8) },
            onRetryClick = {}
        )

        // Shows the ISA allowance state and sends its CTA click through BriteRenEventLambda kind
        // 9.
        SeeBreakdownButton(
            state = isaAllowance,
            onCtaClick = remember(onEvent) { BriteRenEventLambda(onEvent, 9) }
        )

        // This uses BriteRenEventLambda kind 0, not EventForwardingLambda kind 0, so it is a
        // different handler from the feed click above.
        interestBreakdown(
            interestBreakdownState = interestBreakdown,
            onCtaClick = remember(onEvent) { BriteRenEventLambda(onEvent, 0) }
        )

        // Unlike the other children, this passes onEvent directly with no remembered wrapper.
        MoreWaysRow.showMoreWaysRow(showRepeatDeposit = hasRepeatDeposits, onClick = onEvent)
    }
}

/**
 * Public entry point that chooses the Scaffold body from the screen state and sends back clicks to
 * onBackClick.
 */
@Composable
fun ScreenWithBackButton(
    state: BriteRenScreenState,
    onEvent: (BriteRenEvent) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Starts at 0f until the header first reports a position. Because floatValue is read in both
    // the top bar and the content, both recompose whenever it changes.
    val earningsTextPosition = remember { mutableFloatStateOf(0f) }
    // The content's position callback is remembered without keys. That works because it only
    // captures earningsTextPosition, which is itself remembered and never replaced.
    Scaffold(
        modifier = modifier,
        topBar = {
            BriteRenTopBar(state, scrollState, earningsTextPosition.floatValue, onBackClick)
        }
    ) { padding ->
        when (state) {
            is BriteRenScreenState.Content -> EarningsBreakdownContent(
                padding = padding,
                scrollState = scrollState,
                state = state,
                earningsTextPosition = earningsTextPosition.floatValue,
                onEarningsTextPositionChanged = remember { EventForwardingLambda(earningsTextPosition, 1) },
                onEvent = onEvent
            )

            is BriteRenScreenState.Error -> showTryAgainError(
                onTryAgainPressed = state.onTryAgainClicked
            )

            // Loading is matched by equality, not with is, so it is handled as a single object.
            BriteRenScreenState.Loading -> showDualProgressIndicators()
        }
    }
}

@Composable
private fun TransferOptionRow(hasRepeatDeposits: Boolean, onEvent: (BriteRenEvent) -> Unit) {
    // Both branches use the same layout. Only the texts, the left icon and the numbers given to
    // BriteRenEventAction differ, so changes to the layout must be made in both.
    if (hasRepeatDeposits) {
        // With repeat deposits, a row tap sends BriteRenEventLambda kind 1 and a chevron tap sends
        // kind 2.
        RepeatDepositsComponent.titleSubtitle(
            title = stringResource(StringResourceIds.recurringDeposit_repeatDeposit),
            subtitle = stringResource(StringResourceIds.mmf_chooseAmountToAutomaticallySave),
            leftIcon = DrawableRes.ic_calendar_weekly,
            rightIcon = DrawableRes.ic_chevron,
            iconTint = MaterialTheme.colors.iconTint,
            titleColor = MaterialTheme.colors.onSurface,
            subtitleColor = MaterialTheme.colors.onSurface,
            iconPadding = 13.dp,
            onClick = remember(onEvent) { BriteRenEventLambda(onEvent, 1) },
            onRightIconTapped = remember(onEvent) { BriteRenEventLambda(onEvent, 2) }
        )
    } else {
        // Without repeat deposits, the transfer-in row sends kind 3 on a row tap and kind 4 on a
        // chevron tap.
        RepeatDepositsComponent.titleSubtitle(
            title = stringResource(StringResourceIds.briteRen_transferIn),
            subtitle = stringResource(StringResourceIds.briteRen_makeATransfer),
            leftIcon = DrawableRes.ic_transfer_in,
            rightIcon = DrawableRes.ic_chevron,
            iconTint = MaterialTheme.colors.iconTint,
            titleColor = MaterialTheme.colors.onSurface,
            subtitleColor = MaterialTheme.colors.onSurface,
            iconPadding = 13.dp,
            onClick = remember(onEvent) { BriteRenEventLambda(onEvent, 3) },
            onRightIconTapped = remember(onEvent) { BriteRenEventLambda(onEvent, 4) }
        )
    }
}
