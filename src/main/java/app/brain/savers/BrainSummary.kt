/*
 * Draws a clickable savings summary card with two columns in one row, then a divider and a
 * one-line label. The left column shows the summary title and total. The right column shows the
 * next-transfer title and, only when a next transfer exists, a localized line that combines its
 * amount and date. ClickableSummaryHeader owns the card and the click callback, and the two
 * private RowScope helpers supply its columns. Amounts and dates are formatted with the locale
 * that getLocale returns for the current context.
 */
package app.brain.savers

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.brain.ui.new_brain.SavingSummaryState.SavingSummaryView
import com.renterio.brain.ui.new_brain.SavingSummaryState.SavingSummaryView.NextTransferDetails
import com.renterio.platform.extensions.formatDate
import localization.getLocale
import palette.dividerColor
import palette.subtitleTextColor
import resources.R

/**
 * The whole card surface is the click target, so any tap on the totals, the transfer details or
 * the label runs onHeaderClick; the Material Card overload taking onClick is experimental, hence
 * the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ClickableSummaryHeader(
    summary: SavingSummaryView,
    modifier: Modifier,
    onHeaderClick: () -> Unit,
) {
    Card(
        onClick = onHeaderClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,
    ) {
        // The bottom padding is 12.dp rather than 16.dp; the divider and the label below supply
        // the rest of the spacing.
        Column(
            Modifier.fillMaxWidth().padding(
                top = 16.dp,
                bottom = 12.dp
            ),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
            // SpaceBetween with weighted children means the weights decide the split;
            // Alignment.Top keeps both columns aligned at their first line even when they differ
            // in height.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                Arrangement.SpaceBetween,
                Alignment.Top,
            ) {
                // The order matters: totals sit on the left with weight 2 and transfer details on
                // the right with weight 1, so the totals get two thirds of the row width, for
                // example 200.dp and 100.dp of a 300.dp row.
                SummaryTotals(summary)
                NextTransferRow(summary)
            }
            // The divider spans the full card width because only the inner Row, not the Column,
            // has horizontal padding.
            Divider(
                modifier = Modifier.padding(
                    top = 12.dp,
                    bottom = 10.dp
                ),
                color = MaterialTheme.colors.dividerColor,
                thickness = 1.dp,
            )
            // maxLines = 1 keeps the label from growing the card's height when the localized
            // string is long.
            Text(
                stringResource(R.string.brain_automationHistory),
                Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colors.g(),
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * Right-hand column of the header row, with every text end-aligned so it hugs the card's right
 * edge.
 */
@Composable
private fun RowScope.NextTransferRow(
    summary: SavingSummaryView,
) {
    Column(
        Modifier.weight(1f, true),
        Arrangement.Top,
        Alignment.End,
    ) {
        Text(
            summary.nextTransferTitle,
            color = MaterialTheme.colors.subtitleTextColor,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body2,
        )
        Spacer(Modifier.height(2.dp))
        // The context is needed both to resolve the locale for formatting and to build the format
        // string with getString.
        val context: Context = LocalContext.current
        val nextTransfer: NextTransferDetails? = summary.nextTransfer
        // A null nextTransfer makes text null, and then only the title and the spacer are drawn.
        val text: String? = nextTransfer
            ?.let {
                // The amount is formatted with the locale from getLocale, using the same call the
                // total uses.
                val str1: String = nextTransfer.amount.formatCurrency(getLocale(context))
                val str2: String = formatDate(
                    "d MMM",
                    nextTransfer.date,
                    getLocale(context)
                ).let {
                    // Title-cases the first letter of the formatted date
                    if (it.isNotEmpty()) {
                        buildString {
                            append(it.first().titlecaseChar())
                            val substr = it.substring(1)
                            append(substr)
                        }
                    } else {
                        it
                    }
                }
                // The string resource receives the formatted amount as its first argument and the
                // formatted date as its second.
                context.getString(R.string.home_brainNexTransfer, str1, str2)
            }
        text?.let { text ->
            Text(
                text,
                color = MaterialTheme.colors.subtitleTextColor,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Left-hand column of the header row, showing the summary title above the total in a larger h4
 * style.
 */
@Composable
private fun RowScope.SummaryTotals(
    summary: SavingSummaryView,
) {
    val context: Context = LocalContext.current
    Column(
        Modifier.weight(
            2f,
            true
        ),
        Arrangement.Top,
        Alignment.Start,
    ) {
        Text(
            summary.title,
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(Modifier.height(16.dp))
        // The total is formatted with the locale from getLocale, so its currency layout matches
        // the next-transfer amount.
        Text(
            summary.total.formatCurrency(getLocale(context)),
            style = MaterialTheme.typography.h4,
        )
    }
}
