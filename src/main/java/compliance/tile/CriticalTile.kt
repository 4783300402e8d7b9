/*
 * Renders a critical compliance row through ListItems.titleSubtitle. It shows a danger icon in the
 * theme's error colour and a right arrow, and both icons call the same onClick.
 */
package compliance.tile

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.promo.ListItems
import app.resources.R
import remote.image.disabledContentColor

@Composable
fun CriticalTile(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier?) {
    // The icon background, the border and the trailing arrow all take the disabled content colour,
    // so only the leading icon shows red.
    ListItems.titleSubtitle(
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        leadingIcon = R.drawable.ic_danger,
        trailingIcon = R.drawable.ic_arrow_right,
        iconColor = MaterialTheme.colors.error,
        iconBgColor = MaterialTheme.colors.disabledContentColor(),
        iconBorderColor = MaterialTheme.colors.disabledContentColor(),
        trailingIconColor = MaterialTheme.colors.disabledContentColor(),
        onLeadingClick = onClick,
        onTrailingClick = onClick
    )
}
