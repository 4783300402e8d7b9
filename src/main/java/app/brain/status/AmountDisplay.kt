/*
 * Draws a full-width, start-aligned column with a currency-formatted amount above a subtitle line,
 * taking both colors from a TextColors and the text styles from the Material typography.
 */
package app.brain.status

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.resources.LocaleUtils.localeOf
import com.renterio.utilities.Amount

// Reusable Amount Display
@Composable
fun AmountDisplayContent(
    amount: Amount,
    amountSubtitle: String,
    textColors: TextColors,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // The amount is formatted with the locale that localeOf returns for the current context,
        // so the same Amount can render differently per context.
        Text(
            text = amount.formatCurrency(localeOf(LocalContext.current)),
            color = textColors.amount,
            style = MaterialTheme.typography.subtitle1
        )

        Text(
            text = amountSubtitle,
            color = textColors.amountSubtitle,
            style = MaterialTheme.typography.body2
        )
    }
}
