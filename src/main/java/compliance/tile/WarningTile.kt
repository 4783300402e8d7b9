/*
 * Renders a warning compliance row through ListItems.titleSubtitle. It shows a warning icon in the
 * muted on-surface colour and a right arrow, and both icons share one onClick.
 */
package compliance.tile

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.promo.ListItems
import app.resources.R
import remote.image.backgroundColor
import remote.image.onSurfaceMutedColor

@Composable
fun WarningTile(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier?) {
    // The other colours match PendingTile, so the two tiles differ only in the leading icon and
    // its colour.
    ListItems.titleSubtitle(
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        leadingIcon = R.drawable.ic_warning,
        trailingIcon = R.drawable.ic_arrow_right,
        iconColor = MaterialTheme.colors.onSurfaceMutedColor(),
        iconBgColor = MaterialTheme.colors.backgroundColor(),
        iconBorderColor = MaterialTheme.colors.backgroundColor(),
        trailingIconColor = MaterialTheme.colors.backgroundColor(),
        onLeadingClick = onClick,
        onTrailingClick = onClick
    )
}
