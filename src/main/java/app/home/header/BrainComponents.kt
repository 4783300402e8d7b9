/*
 * Lays out the active summary header as one row, with the balance column on the left and the
 * next-transfer column on the right, pushed to opposite edges by SpaceBetween. Both columns read
 * the same ActiveHeader and format money and dates with the locale taken from the current context.
 * Parts of the header are optional: without a total the balance column shows only its title row,
 * and without next-transfer details the right column shows only its title.
 */
package app.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.home.ui.home.brain.SummaryHeader.ActiveHeader
import com.renterio.platform.extensions.formatDate
import app.resources.DrawableRes
import app.resources.LocaleUtils.getLocale
import app.resources2.StringResourceIds2
import ui.info.TitleRow
import theme.textSecondary

@Composable
internal fun BrainHeader(header: ActiveHeader) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = if (header.total != null) Alignment.Top else Alignment.CenterVertically
    ) {
        BrainBalance(header)
        BrainSummary(header)
    }

@Composable
private fun BrainSummary(header: ActiveHeader) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        val style = MaterialTheme.typography.bodyLarge
        Text(
            text = header.nextTransferTitle,
            color = MaterialTheme.colorScheme.textSecondary,
            textAlign = TextAlign.End,
            style = style
        )
        Spacer(modifier = Modifier.height(2.dp))
        val useContext = LocalContext.current
        // Stays null when there are no next-transfer details, and then the second text below is
        // not drawn at all.
        val nextTransferText = header.nextTransferDetails?.let {
            val amount = it.amount.formatCurrency(getLocale(useContext))
            // Capitalise the first letter of the formatted date
            val date = it.date.formatDate("d MMM", getLocale(useContext))
                .replaceFirstChar { char -> char.titlecaseChar() }

            // The formatted amount and the formatted date fill the string resource's two arguments
            // in that order.
            useContext.getString(StringResourceIds2.home_brainNexTransfer, amount, date)
        }

        if (nextTransferText != null) Text(
            text = nextTransferText,
            color = MaterialTheme.colorScheme.textSecondary,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun BrainBalance(header: ActiveHeader) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleRow(header.title, DrawableRes.ic_brain)
        Spacer(modifier = Modifier.height(4.dp))
        // The amount and the subtitle appear only when a total is present; a missing subtitle then
        // shows as empty text rather than being left out.
        header.total?.let {
            val amount =
                it.formatCurrency(getLocale(LocalContext.current))
            Text(text = amount, style = MaterialTheme.typography.headlineMedium)
            Text(
                text = header.subtitle ?: "",
                color = MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
