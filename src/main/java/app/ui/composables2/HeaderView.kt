/*
 * Draws a date header for the recurring-orders feed: a title built from the header's date and
 * type, followed by the header's amount formatted for the context locale. Past headers show the
 * weekday and day of month, while upcoming ones put a localized string in front, and the amount's
 * colour also switches on the same type.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.renterio.platform.extensions.formatDate
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedView
import app.resources.LocaleUtils.getLocale
import app.resources2.StringResourceIds2
import com.renterio.ui.utils.getDayOfMonthSuffix
import theme.onTertiaryColor
import theme.textColor

@Composable
fun Header(header: RecurringOrdersFeedView.Header) {
    val context = LocalContext.current
    val date = header.date
    val locale = getLocale(context)

    // Both branches add the getDayOfMonthSuffix text for the date's day of month after the
    // formatted date and end with ": ", so the amount reads as following the title on the same
    // line.
    val title = when (header.type) {
        RecurringOrdersFeedView.Header.DateType.PAST -> date.formatDate("EEEE d", locale) + getDayOfMonthSuffix(context, date.dayOfMonth) + ": "
        RecurringOrdersFeedView.Header.DateType.UPCOMING -> context.getString(StringResourceIds2.upcomingKey) + " " + date.formatDate("EEEE d", locale) + getDayOfMonthSuffix(context, date.dayOfMonth) + ": "
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1,
        )

        Text(
            text = header.amount.formatCurrency(getLocale(context)),
            color = when (header.type) {
                RecurringOrdersFeedView.Header.DateType.PAST -> MaterialTheme.colors.onTertiaryColor
                RecurringOrdersFeedView.Header.DateType.UPCOMING -> MaterialTheme.colors.textColor
            },
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
