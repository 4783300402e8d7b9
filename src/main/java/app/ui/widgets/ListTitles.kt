/*
 * Shows a list row with a title, a subtitle and a 24dp leading icon loaded from a drawable
 * resource, with no divider.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.list_item.TextListItem

@Composable
fun listTitle(
	title: String,
	subtitle: String,
	icon: Int,
) {
	TextListItem(
		modifier = Modifier.padding(
			start = 8.dp,
			end = 16.dp,
		),
		title = title,
		leadingSlot = {
			Icon(
				modifier = Modifier.size(24.dp),
				tint = MaterialTheme.colors.onSurface,
				painter = painterResource(icon),
				contentDescription = null,
			)
		},
			showDivider = false, subtitleText = subtitle
	)
}
