/*
 * Draws a scrollable sheet that walks through a worked interest example, using the amounts held in
 * a BriteRenInterestState. BriteRenInterestSheet wraps everything in a Scaffold: the top bar comes
 * from InterestToolbarContent, and the body is a column. The column shows a title and a
 * description, then the summary rows, then the breakdown rows. The top bar and the column share
 * one scroll state. Each amount is formatted with the locale read from the current LocalContext.
 */
package app.briteren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.formatting.AmountFormatter
import app.resources.LocaleUtils
import app.strings.R
import com.renterio.ui.compose.list_item.TextListItem

@Composable
fun BriteRenInterestSheet(
    state: BriteRenInterestState,
    modifier: Modifier = Modifier,
    onCLosePressed: () -> Unit,
) {
    // The toolbar content and the column's verticalScroll both get this one remembered state, so
    // the top bar sees the same scroll position the body uses.
    val toolbarScrollState = rememberScrollState()
    // The Scaffold padding is applied to the column so the body is laid out clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            InterestToolbarContent(
                toolbarScrollState = toolbarScrollState,
                onCLosePressed = onCLosePressed,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(toolbarScrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    R.string.briteRenCalculatingInterest_exampleOfHowThisWorksTitle,

                ),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.subtitle1,
            )
            // The initial deposit is formatted and passed as the format argument of the
            // description string, and the same value appears again in the first summary row.
            Text(
                text = stringResource(
                    R.string.briteRenCalculatingInterest_exampleOfHowThisWorksDescription,
                    state.initialDeposit
                        .formatCurrency(LocaleUtils.currentLocale(LocalContext.current)),
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.body1,
            )
            // Summary rows come before the breakdown, so the totals show first and the parts that
            // make them up follow.
            InterestSummaryRows(state)
            InterestBreakdownRows(state)
        }
    }
}

/**
 * Emits a heading and two list items straight into the caller's Column. The first item shows the
 * 12-month interest as its trailing amount, and the second shows the bonus interest.
 */
@Composable
fun InterestBreakdownRows(state: BriteRenInterestState) {
    Text(
        text = stringResource(
            R.string.briteRenCalculatingInterest_letsBreakItDownTitle,
        ),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.subtitle1,
    )

    TextListItem(
        title = stringResource(
            R.string.briteRenCalculatingInterest_interestAfter12MonthsRowTitle,
        ),
        subtitleText = stringResource(
            R.string.briteRenCalculatingInterest_interestAfter12MonthsRowSubtitle,
        ),
        trailingSlot = {
            Text(
                text = state.interest12Months
                    .formatCurrency(LocaleUtils.currentLocale(LocalContext.current)),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        },

        )
    // The Double bonus rate goes through AmountFormatter.format into the title, while the trailing
    // slot shows the bonus interest amount.
    TextListItem(
        title = stringResource(
            R.string.briteRenCalculatingInterest_bonusRateRowTitle,
            AmountFormatter.format(state.bonusRate),
        ),
        subtitleText = stringResource(
            R.string.briteRenCalculatingInterest_bonusRateRowSubtitle,

            ),
        trailingSlot = {
            Text(
                text = state.bonusInterest
                    .formatCurrency(LocaleUtils.currentLocale(LocalContext.current)),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        },
    )
}

/**
 * Emits the initial-deposit row and the 12-month total row. The total row's subtitle names the
 * bonus rate and bonus interest that the breakdown lists separately.
 */
@Composable
fun InterestSummaryRows(state: BriteRenInterestState) {
    // The locale is read once here for the subtitle text, and each trailing slot reads it again
    // inside its own lambda.
    val currentLocale = LocaleUtils.currentLocale(LocalContext.current)

    TextListItem(
        title = stringResource(
            R.string.briteRenCalculatingInterest_initialDepositRowTitle,
        ),
        trailingSlot = {
            Text(
                text = state.initialDeposit
                    .formatCurrency(LocaleUtils.currentLocale(LocalContext.current)),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        },
    )
    // The subtitle takes two format arguments in this order: the formatted bonus rate, then the
    // locale-formatted bonus interest.
    TextListItem(
        title = stringResource(
            R.string.briteRenCalculatingInterest_total12MonthInterestRowTitle,
        ),
        subtitleText = stringResource(
            R.string.briteRenCalculatingInterest_total12MonthInterestRowSubtitle,
            AmountFormatter.format(state.bonusRate),
            state.bonusInterest.formatCurrency(currentLocale),
        ),
        trailingSlot = {
            Text(
                text = state.total12MonthInterest
                    .formatCurrency(LocaleUtils.currentLocale(LocalContext.current)),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        },
    )
}
