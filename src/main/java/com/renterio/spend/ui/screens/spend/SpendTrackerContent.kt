/*
 * Renders the spend-tracker card in Compose. SpendTrackerScreen puts it in a rounded card and
 * picks a single body from the flags in SpendTrackerState: a loading section, a search prompt when
 * empty, an error box, or the full overview. The overview stacks a title row, a segmented bar and
 * a short list of category rows. Every tappable part of the overview routes to the same see-all
 * callback. Content and SpentSummary are a separate path that show either a shimmer or the total
 * spent since the first of the current month, with amounts formatted in the context's locale.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.ui.util.ColorParser
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.spend.ui.models.ReloadSection
import com.renterio.spend.ui.models.SpendOverviewActions
import com.renterio.spend.ui.models.SpendTrackerState
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.ui.compose.progress.SegmentList
import com.renterio.ui.compose.progress.SegmentedBar
import dates.shortMonthName
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.localeCompat
import app.resources.DimenResources as Dimensions
import com.renterio.app.R.drawable as Drawables
import com.renterio.app.R.string as Strings
import theme.Dot
import theme.bodyTextColor
import java.util.Calendar

/**
 * Lays out one category line with the dot and name grouped on the left and the formatted amount
 * pushed to the right edge by SpaceBetween; the dot colour comes from parsing the category's
 * colour string with ColorParser.
 */
@Composable
fun CategoryRow(category: SpendTrackerCategory) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.padding(end = 8.dp)
            ) {
                Dot(
                    size = dimensionResource(Dimensions.dim_8),
                    color = Color(ColorParser.parse(category.color))
                )
            }
            Text(
                text = category.displayName,
                modifier = Modifier.padding(end = 16.dp),
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.bodyTextColor())
            )
        }
        Text(
            text = category.amount.formatCurrency(
                LocalContext.current.localeCompat
            ),
            style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.bodyTextColor())
        )
    }
}

/**
 * Shimmer placeholder that animates with a 1000 ms duration; Content shows it in place of
 * SpentSummary while the state is loading.
 */
@Composable
fun LoadingIndicator() {
    ProgressListItems(
        modifier = Modifier
            .wrapContentSize(),
        animationDurationMs = 1000,
        content = SpendSectionComposables.shimmerPlaceholders
    )
}

/**
 * The opt-in is required because testTagsAsResourceId, used on the chevron below, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The whole row and the chevron button both call onClick, so a tap anywhere in the header has
    // the same effect; clickable is applied before padding, so the padded area also responds to
    // taps.
    Row(
        modifier = modifier
            .clickable {
                onClick()
            }
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = Drawables.ic_lenses_search),
            contentDescription = "",
            modifier = Modifier.size(64.dp)
        )
        Spacer(
            modifier = Modifier.size(16.dp)
        )
        Column {
            Text(
                text = stringResource(Strings.spend_spendTrackerTitle),
                style = MaterialTheme.typography.subtitle1
            )
            // The fixed 176 dp width makes the empty-state message wrap onto several lines instead
            // of pushing the chevron off the row.
            Text(
                text = stringResource(Strings.spendOverview_spendTrackerTransactionsEmptyMessage),
                modifier = Modifier
                    .width(176.dp),
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(
            modifier = Modifier.size(16.dp)
        )
        IconButton(
            onClick = {
                onClick()
            },
            modifier = Modifier
                .height(24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("chevron"),
            content = SpendSectionComposables.chevronIcon
        )
    }
}

/**
 * Shows the tracker title above placeholder rows, so the card keeps its heading while data loads.
 */
@Composable
fun LoadingSection(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(Strings.spend_spendTrackerTitle),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp
            ),
            style = MaterialTheme.typography.subtitle1
        )
        ProgressListItems(
            modifier = modifier.wrapContentSize(),
            animationDurationMs = 1000,
            content = SpendSectionComposables.loadingPlaceholders
        )
    }
}

/**
 * Makes the entire column clickable with onSeeAll; the see-all button in CategoryList calls the
 * same callback, so both lead to the same place.
 */
@Composable
fun Overview(
    overview: SpendTrackerOverview,
    onSeeAll: () -> Unit,
    segments: SegmentList,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onSeeAll()
            }
    ) {
        CategoryList(onSeeAll)
        SegmentedBar(
            segments,
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
        )
        // Shows at most the first two categories in list order; a one-item list shows one row and
        // an empty list shows none, leaving only the bar and the trailing spacer.
        overview.categories.take(2).forEach {
            CategoryRow(it)
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Header row for the overview, with the title on the left and a see-all text button on the right.
 */
@Composable
fun CategoryList(onSeeAll: () -> Unit) {
    return Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(Strings.spend_spendTrackerTitle),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp
            ),
            style = MaterialTheme.typography.subtitle1
        )
        TextButton(
            onClick = onSeeAll,
            modifier = Modifier.padding(end = 8.dp),
            content = SpendSectionComposables.seeAllButton
        )
    }
}

@Composable
fun SpendTrackerScreen(
    state: SpendTrackerState,
    actions: SpendOverviewActions,
    modifier: Modifier
) {
    Card(
        modifier = modifier.wrapContentSize(),
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp
    ) {
        // Branch order decides the outcome when flags overlap: for example, isLoading and
        // showError both true shows LoadingSection, and isEmpty with showError shows SearchHeader.
        // The overview is reached only when all three flags are false.
        when {
            state.isLoading -> LoadingSection()
            state.isEmpty -> SearchHeader(onClick = actions.onSpendTrackerClicked)
            // The retry passes SPEND_TRACKER_SECTION so that the reload action can tell which
            // section requested it.
            state.showError -> ErrorBox(
                onErrorButtonTextClicked = { actions.onReload(ReloadSection.SPEND_TRACKER_SECTION) },
                titleRes = Strings.spend_spendTrackerTitle
            )
            else -> Overview(state.info, actions.onSpendTrackerClicked, state.segments)
        }
    }
}

/**
 * Chooses between the shimmer and the summary from isLoading alone; unlike SpendTrackerScreen, it
 * has no empty or error branch.
 */
@Composable
fun Content(state: SpendTrackerState) {
    if (state.isLoading) {
        LoadingIndicator()
    } else {
        SpentSummary(state, Modifier.padding(start = 16.dp))
    }
}

@Composable
fun SpentSummary(state: SpendTrackerState, modifier: Modifier) {
    Column(modifier = modifier) {
        // The locale here is read from the context's resources through getLocaleCompat, while
        // CategoryRow uses the context's localeCompat; both feed formatCurrency.
        val locale = LocalContext.current.resources.getLocaleCompat()
        Text(
            text = stringResource(Strings.spend_spentText),
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.bodyTextColor())
        )
        Text(
            text = state.info.totalSpend.formatCurrency(
                locale
            ),
            style = MaterialTheme.typography.h4
        )
        // The day is hard-coded to 1 and the month is taken from the current time, so the line
        // always names the first of the current month. Calendar.getInstance is evaluated again on
        // every recomposition.
        Text(
            text = "${stringResource(Strings.spend_spentSinceText)} 1 ${Calendar.getInstance().timeInMillis.shortMonthName}",
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.bodyTextColor())
        )
    }
}
