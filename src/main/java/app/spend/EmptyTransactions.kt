/*
 * Shows a centered placeholder for when there are no transactions to list. It stacks a search
 * icon, a title and a detail text in one column, with fixed gaps between them. The caller's
 * modifier is applied first, and 16 dp of horizontal padding is added on top, so callers choose
 * size and position.
 */
package app.spend

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.app.R.drawable as IconResources
import app.resources2.StringResourceIds2

@Composable
internal fun showEmptyTransactions(modifier: Modifier) {
    // The column centers every child horizontally, and the texts also center their own lines, so
    // wrapped text stays aligned under the icon.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(IconResources.ic_lenses_search),
            contentDescription = "",
            modifier = Modifier.wrapContentSize(Alignment.Center)
        )
        // The 48 dp gap separates the icon from the title, while the smaller 8 dp gap below keeps
        // the title and detail text together as one block.
        Spacer(
            modifier = Modifier.height(
                48.dp
            )
        )
        Text(
            text = stringResource(StringResourceIds2.spend_transactionsEmptyTitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(
            modifier = Modifier.height(
                8.dp
            )
        )
        Text(
            text = stringResource(StringResourceIds2.spend_transactionsEmptyDetailsContent),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}
