/*
 * Wraps the badge-and-value layout in a clickable, full-width card with rounded corners.
 */
package app.evletix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * The Material Card overload that takes onClick is experimental, so it needs this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListItem(
	title: String,
	imageUrl: String,
	value: AnnotatedString,
	subValueText: String,
	modifier: Modifier = Modifier,
	badgeCount: Int?,
	maxLines: Int,
	onClick: () -> Unit
) {
	Card(
		onClick = onClick,
		modifier = modifier.fillMaxWidth().wrapContentHeight(),
		shape = RoundedCornerShape(12.dp),
		elevation = 4.dp,
	) {
		// The arguments are positional and must follow BadgeValueContent's parameter order. Title,
		// imageUrl and subValueText are all Strings, so swapping them still compiles without
		// warning.
		BadgeValueContent(
			title,
			maxLines,
			imageUrl,
			badgeCount,
			value,
			subValueText,
		)
	}
}
