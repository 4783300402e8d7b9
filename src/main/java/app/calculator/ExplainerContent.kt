/*
 * Lays out the money market fund explainer as a full-screen column, pushed below a given top
 * padding, with a scrollable details area above a fixed 48 dp start button and a 16 dp bottom
 * spacer. ExplainerLayout takes the content state, a scroll state and the click callbacks and
 * forwards them to ExplainerDetails. ExplainerDetails stacks the rate, the feature list and an
 * about-this-projection section in a vertically scrolling column. The caller owns the scroll
 * state, so anything else reading it sees the same position as the details column.
 */
package app.calculator

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewState
import ui.button.Button
import app.resources2.AppStrings

/**
 * topPadding is a bare dp count: for example 56f gives 56.dp of space above the details, and the
 * other edges get none. onDismissClick reaches the details as onAboutClick, so it fires from the
 * about section rather than from a button here.
 */
@Composable
internal fun ExplainerLayout(
    content: MmfExplainerViewState.Content,
    topPadding: Float,
    scrollState: ScrollState,
    modifier: Modifier?,
    onNoLimitClick: () -> Unit,
    onLeadingReturnsClick: () -> Unit,
    onEasyAccessClick: () -> Unit,
    onSecureClick: () -> Unit,
    onFundInfoClick: () -> Unit,
    onProjectionClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    Column(
        modifier =
            Modifier.fillMaxSize().padding(start = 0.dp, top = topPadding.dp, end = 0.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives the details all the height left after the button and spacer are
        // measured. The details scroll inside that space while the button stays at the bottom.
        ExplainerDetails(
            content = content,
            scrollState = scrollState,
            onNoLimitClick = onNoLimitClick,
            onLeadingReturnsClick = onLeadingReturnsClick,
            onEasyAccessClick = onEasyAccessClick,
            onSecureClick = onSecureClick,
            onFundInfoClick = onFundInfoClick,
            onAboutClick = onDismissClick,
            modifier = Modifier.weight(1f)
        )

        // Within this code, onProjectionClick is reachable only through this button.
        Button(
            onClick = onProjectionClick,
            modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp)
        ) { Text(text = stringResource(AppStrings.getStartedKey)) }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun ExplainerDetails(
    content: MmfExplainerViewState.Content,
    scrollState: ScrollState,
    onNoLimitClick: () -> Unit,
    onLeadingReturnsClick: () -> Unit,
    onEasyAccessClick: () -> Unit,
    onSecureClick: () -> Unit,
    onFundInfoClick: () -> Unit,
    onAboutClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        showRate(rate = content.varAnnualRate.toFloat())

        MoneyMarketFeatureList(
            onNoLimitClick = onNoLimitClick,
            onLeadingReturnsClick = onLeadingReturnsClick,
            onEasyAccessClick = onEasyAccessClick,
            onSecureClick = onSecureClick,
            onFundInfoClick = onFundInfoClick
        )

        Spacer(modifier = Modifier.height(40.dp))

        // A single title, read from string resources, is passed with the content's lastUpdate, and
        // the about callback is the only click handler this section gets.
        FundSectionsScreen.showSections(
            titles = arrayOf(stringResource(AppStrings.mmf_aboutThisProjection)),
            lastUpdate = content.lastUpdate,
            onClick = onAboutClick
        )

        // The 80 dp spacer sits at the end of the scrolled content, so the last section can be
        // scrolled up away from the bottom edge of the weighted area.
        Spacer(modifier = Modifier.height(80.dp))
    }
}
