/*
 * Renders one summary row. The title is the headline, a string resource is resolved as a
 * caption-styled subtitle in the secondary text colour, a decorative icon trails the row, and an
 * inset divider sits beneath it.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.list_item.TextListItem
import remote.image.secondaryTextColor

@Composable
internal fun SummaryItem(@DrawableRes icon: Int, @StringRes subtitle: Int, title: String) {
    Column(horizontalAlignment = Alignment.Start) {
        TextListItem(
            headline = title,
            subtitle = stringResource(id = subtitle),
            subtitleStyle = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.secondaryTextColor()
            ),
            showDivider = false,
            trailing = {
                Icon(painter = painterResource(id = icon), contentDescription = null)
            }
        )
        // Inset 16 dp on each side, so stacked rows are separated by lines that do not span the
        // full width.
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
