/*
 * Renders an informational compliance row through ListItems.titleSubtitle. It shows a clock icon
 * in the primary dim colour and a right arrow, and one onClick is bound to both icons.
 */
package compliance.tile

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.promo.ListItems
import app.resources.R
import remote.image.backgroundColor
import remote.image.primaryDimColor

@Composable
fun PendingTile(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier?) {
    // The icon background, the border and the trailing arrow use the background colour, whereas
    // CriticalTile uses the disabled content colour for them.
    ListItems.titleSubtitle(
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        leadingIcon = R.drawable.ic_clock,
        trailingIcon = R.drawable.ic_arrow_right,
        iconColor = MaterialTheme.colors.primaryDimColor(),
        iconBgColor = MaterialTheme.colors.backgroundColor(),
        iconBorderColor = MaterialTheme.colors.backgroundColor(),
        trailingIconColor = MaterialTheme.colors.backgroundColor(),
        onLeadingClick = onClick,
        onTrailingClick = onClick
    )
}
