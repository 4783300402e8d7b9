package app.evletix.ui

import com.renterio.ui.compose.badge.LogoBadge
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier

/**
 * A composable that displays a list item with a badge, value, and sub-value on one row and the label below.
 *
 * @param label The label displayed below the badge row.
 * @param maxLines The maximum number of lines for the label.
 * @param imageUrl The URL of the badge's image.
 * @param badgeCount The count displayed on the badge.
 * @param value The value displayed next to the badge.
 * @param subValue The text displayed below the value.
 */
@Composable
fun BadgeValueContent(label: String, maxLines: Int, imageUrl: String, badgeCount: Int?, value: AnnotatedString, subValue: String) {
	Column(modifier = Modifier.padding(16.dp)) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween
		) {
			LogoBadge(url = imageUrl, badgeCount = badgeCount)
			// SpaceBetween pushes the value column to the trailing edge. The spacer keeps at least
			// 8dp between it and the badge.
			Spacer(modifier = Modifier.width(8.dp))
			// The value and subValue lines are right-aligned under each other.
			Column(horizontalAlignment = Alignment.End) {
				Text(text = value, style = MaterialTheme.typography.h6)
				Text(text = subValue, style = MaterialTheme.typography.body2)
			}
		}

		Spacer(modifier = Modifier.height(3.dp))

		// The label is ellipsized after maxLines lines. Compose requires maxLines to be greater
		// than 0.
		Text(
			text = label,
			overflow = TextOverflow.Ellipsis,
			maxLines = maxLines,
			style = MaterialTheme.typography.h6
		)
	}
}
