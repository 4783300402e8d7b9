/*
 * Renders a full-width investor-info block: two fixed header texts, then a tappable row with a
 * tinted document icon, the caller's title above a fixed document label, and a chevron, closed by
 * a divider. Only the row reacts to taps and calls onClick; the headers and the divider do not.
 */
package app.fund.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calculator.ChevronRowButton
import app.resources.DrawableRes
import app.resources2.AppStrings
import remote.image.ImageContent
import remote.image.onSuccessColor
import remote.image.primaryContainerColor

/**
 * The modifier applies only to the outer column. With the default onClick the row still takes taps
 * but does nothing.
 */
@Composable
fun InvestorInfoSection(
    investorInfoTitle: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // fillMaxWidth is added after the caller's modifier, so any size the caller set comes first in
    // the chain.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Header
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(AppStrings.mmf_detailsKeyInvestorInfoTitle),
            style = MaterialTheme.typography.h6,
        )
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(AppStrings.mmf_detailsKeyInvestorInfoSubtitle),
            style = MaterialTheme.typography.body2,
        )
        // A 38dp gap separates the header texts from the tappable row.
        Spacer(modifier = Modifier.height(38.dp))
        // Putting clickable after fillMaxWidth makes the whole row width the touch target, not
        // just its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        ) {
            // The icon is 40dp inside 16dp horizontal and 12dp vertical padding, so the row is at
            // least 64dp tall. The tint comes from the current theme colors.
            ImageContent(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .size(40.dp),
                resource = painterResource(DrawableRes.ic_document),
                contentColor = ColorFilter.tint(primaryContainerColor(MaterialTheme.colors)),
                contentScale = ContentScale.Fit,
            )
            // weight(1f) gives the text column whatever width the icon and chevron leave, so a
            // long title wraps instead of pushing the chevron out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = investorInfoTitle,
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    text = stringResource(AppStrings.mmf_detailsKeyInvestorInfoDocument),
                    style = MaterialTheme.typography.body2,
                )
                // This spacer sits only under the texts, adding 16dp below them inside the column.
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The chevron is centred against the row's height, with 8dp end padding.
            ChevronRowButton(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
            )
        }
        // The divider is inset 8dp on each side, not 16dp like the texts.
        Divider(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = onSuccessColor(MaterialTheme.colors),
        )
    }
}
