/*
 * Renders a clickable, full-width card for an account-link state, with an icon, a subtitle and a
 * title stacked in a column and a badge image beside them. ComboCard reads icon, subtitle, title
 * and badge from the AccountLinkViewModel and hands each to a small composable that fixes its
 * size, tint or text style.
 */
package savers.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.activity_feed_impl.ui.feed.resolveColor
import remote.image.dividerColor
import remote.image.primaryContainerColor
import remote.image.secondaryFixedColor

/**
 * The icon is capped at 16dp tall, so a large drawable cannot stretch the card's column.
 */
@Composable
fun ComboIcon(icon: Int) {
    Image(
        painter = painterResource(icon),
        contentDescription = "",
        modifier = Modifier.heightIn(max = 16.dp)
    )
}

/**
 * The opt-in is needed because the Material Card overload that takes onClick is experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ComboCard(
    state: AccountLinkViewModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.resolveColor()
) {
    // The card always fills its parent's width, and each click calls onClick.
    Card(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        backgroundColor = backgroundColor,
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With Arrangement.Start and no weight on this column, the badge sits directly after
            // the text, not pinned to the card's right edge.
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start
            ) {
                ComboIcon(state.icon)
                // A 4dp gap separates the icon from the text, and the subtitle is drawn above the
                // title.
                Spacer(modifier = Modifier.height(4.dp))
                ComboSubtitle(state.subtitle)
                ComboTitle(state.title)
            }

            ComboBadge(state.badge)
        }
    }
}



/**
 * The tint replaces the drawable's own colours with the theme's primaryContainerColor; a null
 * contentDescription leaves it unlabelled for accessibility.
 */
@Composable
fun ComboBadge(icon: Int) {
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor)
    )
}

/**
 * The title uses body2 in the theme's dividerColor.
 */
@Composable
fun ComboTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.wrapContentWidth(),
        color = MaterialTheme.colors.dividerColor,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * The subtitle colour is set inside the copied subtitle1 style, not through Text's color
 * parameter.
 */
@Composable
fun ComboSubtitle(subtitle: String) {
    Text(
        text = subtitle,
        modifier = Modifier.wrapContentWidth(),
        style = MaterialTheme.typography.subtitle1.copy(
            color = MaterialTheme.colors.secondaryFixedColor
        )
    )
}
