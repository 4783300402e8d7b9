/*
 * Draws one feed row for an Item. On the left is a 40dp account icon with a small source badge,
 * built by renderItemRow. The middle column shows the title and a formatted date, and the right
 * column shows the amount and a frequency label. renderClickableItem lays out the row and passes
 * item.source to renderItemRow as the badge source. It also reads the Context once, which gives
 * the locale for the amount and the frequency label text.
 */
package app.feed.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits_impl.ui.feed.sourceIcon
import com.renterio.recurring_deposits_impl.ui.stocks.Item
import com.renterio.utilities.datetime.DateFormat
import com.renterio.utilities.datetime.SimpleDate
import app.resources.LocaleUtils
import synodex.Icon
import synodex.PocketSource
import frequency.frequencyLabel

@Composable
fun renderClickableItem(item: Item, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onClick) { { onClick() } })
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        renderItemRow(item, item.source)
        // weight(1f) gives this column all width left after the icon and the trailing column, so
        // the trailing column keeps its own content width.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .weight(1f),
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.subtitle1,
            )
            // The subtitle is treated as a date string and shown in the month-and-day format
            // rather than as raw text.
            Text(
                text = SimpleDate.parse(item.subtitle)
                    .toDateFormat(DateFormat.ISO8601_FULL_MONTH_AND_DAY),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.body2,
            )
        }
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.End,
        ) {
            // Read once here so the currency locale and the frequency label use the same Context.
            val context = LocalContext.current
            Text(
                text = item.amount.formatCurrency(LocaleUtils.getLocale(context)),
                style = MaterialTheme.typography.subtitle1,
            )
            // A frequency label too long for the space it gets is cut with an ellipsis.
            Text(
                text = item.frequencyRate.frequencyLabel(context),
                style = MaterialTheme.typography.body2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun renderItemRow(itemType: Item, sourceType: PocketSource, modifier: Modifier = Modifier) {
    // Box stacks its children, so the badge drawn second sits over the account icon; the caller's
    // modifier applies to the Box only.
    Box(modifier = modifier) {
        Icon(
            itemType.accountIcon,
            Modifier.size(40.dp),
        )
        // Small source badge in the bottom-end corner of the item icon
        Icon(
            sourceType.sourceIcon(),
            Modifier
                .size(12.dp)
                .align(Alignment.BottomEnd),
            Modifier.padding(2.dp),
        )
    }
}
