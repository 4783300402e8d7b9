/*
 * Draws the bill tracker card on the spend overview by choosing one of four views (empty, error,
 * loading or content) from an AlneNiaState. Clicks and reloads are passed to the caller as
 * callbacks. The content view shows a paid or unpaid icon, a month summary with the paid amount,
 * and a progress bar that animates in. BillTrackerScreen unpacks a SpendOverviewActions into the
 * separate callbacks that BillTrackerSection takes.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.AppButton
import com.renterio.spend.domain.models.AlneNia
import com.renterio.spend.ui.models.ReloadSection
import com.renterio.spend.ui.models.SpendOverviewActions
import com.renterio.spend.ui.models.alneNia.AlneNiaState
import com.renterio.ui.compose.progress.ProgressPlaceholder
import designsystem.IconBackground
import designsystem.IconWithBackground
import designsystem.ProgressIndicatorColor
import designsystem.paidIconBackground
import designsystem.paidIconTint
import designsystem.unpaidIconBackground
import illustrations.R as IllustrationsR
import spendresources.R as SpendR
import uikit.R as UiKitR
import uikit.localeCurrency

@Composable
fun BillTrackerSection(
    state: AlneNiaState,
    onAddBillClicked: () -> Unit,
    onBillTrackerSectionClicked: () -> Unit,
    onReload: (ReloadSection) -> Unit,
    modifier: Modifier
) {
    // Draws the card with 12dp rounded corners and a 4dp shadow. Taps on the content view are
    // handled by the clickable Column inside BillTrackerContent.
    Surface(
        onClick = {},
        modifier = modifier.wrapContentSize(),
        shape = RoundedCornerShape(12.dp),
        shadowElevation = 4.dp,
    ) {
        // The order of the branches sets priority. A state that is both empty and loading shows
        // the empty view, and a state with an error that is also loading shows the error box. Only
        // when all three flags are false is state.info drawn.
        when {
            state.isEmpty -> SectionEmpty(onClick = onAddBillClicked)
            // Reload sends BILL_TRACKER_SECTION, so the receiver knows that only this section
            // failed and needs reloading.
            state.showError -> ErrorBox(
                onErrorButtonTextClicked = { onReload(ReloadSection.BILL_TRACKER_SECTION) },
                titleRes = SpendR.string.spend_billTrackerTitle
            )
            state.isLoading -> BillTrackerLoading()
            else -> BillTrackerContent(
                onClick = onBillTrackerSectionClicked,
                tracker = state.info,
            )
        }
    }
}

@Composable
fun BillTrackerContent(
    onClick: () -> Unit,
    tracker: AlneNia
) {
    // The clickable covers the summary row and the progress bar, so a tap anywhere on the content
    // calls onClick.
    Column(modifier = Modifier.clickable { onClick() }) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // areAllPaid decides both this icon and the second line of the summary, so the two
            // always agree.
            BillTrackerPaidIcon(tracker.areAllPaid)
            Spacer(Modifier.size(16.dp))
            BillTrackerSummary(tracker = tracker)
        }
        BillTrackerPaymentProgress(progress = tracker.progress)
    }
}

@Composable
fun BillTrackerSummary(
    tracker: AlneNia
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is the localized label and then the month, joined by one space.
        Text(
            text = "${stringResource(SpendR.string.spendOverview_billTrackerBillsInTitle)} ${tracker.month}",
            style = MaterialTheme.typography.titleLarge,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            // Amounts are formatted with the currency read from the current context, so the shown
            // symbol follows the device's locale.
            Text(
                text = tracker.paidAmount.formatCurrency(LocalContext.current.localeCurrency),
                style = MaterialTheme.typography.titleLarge,
            )
            // If every bill is paid, the all-paid label replaces the upcoming amount. Otherwise
            // the upcoming amount is shown, then a space, then the unpaid label.
            Text(
                text = if (tracker.areAllPaid) {
                    stringResource(SpendR.string.spendOverview_billTrackerAllPaid)
                } else {
                    tracker.upcomingAmount.formatCurrency(LocalContext.current.localeCurrency) + " " +
                            stringResource(SpendR.string.spendOverview_billTrackerUnpaidKey)
                },
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
fun BillTrackerPaidIcon(
    areAllPaid: Boolean
) {
    // A tint is set only in the paid case. The unpaid bill icon gets a null colorFilter, so it
    // keeps the colors it was drawn with.
    IconWithBackground(
        painter = if (areAllPaid) {
            painterResource(UiKitR.drawable.ic_tick)
        } else {
            painterResource(UiKitR.drawable.ic_bill)
        },
        modifier = Modifier.size(40.dp),
        colorFilter = if (areAllPaid) ColorFilter.tint(MaterialTheme.colorScheme.paidIconTint()) else null,
        background = {
            IconBackground(
                color = if (areAllPaid) {
                    MaterialTheme.colorScheme.paidIconBackground()
                } else {
                    MaterialTheme.colorScheme.unpaidIconBackground()
                }
            )
        },
    )
}

@Composable
fun BillTrackerPaymentProgress(
    progress: Float,
) {
    // rememberSaveable keeps this flag through recomposition and saved-state restore. After a
    // restore the flag is already true, so the bar starts at the real progress and does not replay
    // the fill from zero.
    var animationPlayed by rememberSaveable { mutableStateOf(false) }

    // Starts at zero and animates to the real progress once the section is first shown
    val animatedProgress by animateFloatAsState(
        targetValue = if (animationPlayed) progress else 0f,
        animationSpec = tween(500),
        label = "",
    )

    // LaunchedEffect(Unit) runs once, when the bar enters composition. Setting the flag changes
    // the target, so the bar tweens from 0 to the real value over 500ms. For example, with
    // progress 0.6 it fills from 0 to 0.6. After that, each new progress value animates from the
    // current position to the new one.
    LaunchedEffect(Unit) {
        animationPlayed = true
    }

    // The indicator expects progress from 0 to 1. The clip rounds only the two bottom corners, by
    // 20dp, and the track is black at 5% alpha.
    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = Modifier
            .height(6.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(0.dp, 0.dp, 20.dp, 20.dp)),
        color = ProgressIndicatorColor,
        trackColor = Color.Black.copy(alpha = 0.05f),
    )
}

@Composable
fun BillTrackerLoading(modifier: Modifier = Modifier) {
    // Shown while loading: the unpaid bill icon on its default background, followed by a
    // placeholder block in place of the summary.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconWithBackground(
            painter = painterResource(UiKitR.drawable.ic_bill),
            modifier = Modifier.size(40.dp),
            background = { IconBackground() },
        )
        Spacer(Modifier.size(16.dp))
        Column(modifier) {
            // The placeholder wraps a full-width spacer 16dp high and is given durationMillis
            // 1000.
            ProgressPlaceholder(
                modifier = modifier.wrapContentSize(),
                durationMillis = 1000,
                content = { Spacer(Modifier.fillMaxWidth().height(16.dp)) },
            )
        }
    }
}

@Composable
fun SectionEmpty(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shown when the state has no bills. It has an illustration, a title, a description and a
    // button.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(IllustrationsR.drawable.ic_tickboxes),
            contentDescription = "",
            modifier = Modifier.size(64.dp),
        )
        Spacer(Modifier.size(16.dp))
        Column(Modifier) {
            Text(
                text = stringResource(SpendR.string.spend_billTrackerEmptyTitle),
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = stringResource(SpendR.string.spend_billTrackerEmptyDetailsContent),
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp, end = 15.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            // The button calls onClick, which BillTrackerSection sets to onAddBillClicked.
            AppButton(
                onClick = onClick,
                modifier = Modifier.wrapContentSize().padding(top = 8.dp),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                content = { Text("Clear") }
            )
        }
    }
}

/**
 * The caller's modifier goes on the outer Column. The section always gets its own 16dp horizontal
 * padding.
 */
@Composable
fun BillTrackerScreen(state: AlneNiaState, actions: SpendOverviewActions, modifier: Modifier) {
    Column(modifier = modifier) {
        // Each action is passed through as-is, so the three callbacks in SpendOverviewActions
        // decide what add, open and reload actually do.
        BillTrackerSection(
            state = state,
            onAddBillClicked = actions.onAddBillClicked,
            onBillTrackerSectionClicked = actions.onBillTrackerSectionClicked,
            onReload = actions.onReload,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
