/*
 * Wraps the shared TextListItem as a full-width account row with a title, a subtitle and a
 * caller-supplied leading icon, used for the from and to rows of a transfer.
 */
package app.recurring.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.list_item.TextListItem

@Composable
fun AccountRow(
    title: String,
    subtitle: String,
    accountIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The subtitle is drawn with titleLarge and the title with bodyLarge, so the subtitle text is
    // the larger of the two; any modifier passed in also gets fillMaxWidth.
    TextListItem(
        modifier = modifier.fillMaxWidth(),
        title = title,
        subtitleText = subtitle,
        titleTextStyle = MaterialTheme.typography.bodyLarge,
        subtitleTextStyle = MaterialTheme.typography.titleLarge,
        leadingSlot = accountIcon,
    )
}
