/*
 * Shows a fund summary card made of the fund name from string resources, the two fee texts, an
 * info icon and the yield text, all drawn in the theme's card content colour over a solid card
 * background brush.
 */
package ui.investments

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import app.header.headerCard
import app.resources2.StringResourceIds2
import theme.cardBackground
import theme.cardContent

@Composable
fun FundSummaryRow(
	modifier: Modifier = Modifier,
	yieldText: String,
	plumFeesText: String,
	fundManagerFeesText: String,
) {
	val contentColor = MaterialTheme.colors.cardContent
	val fundName = stringResource(StringResourceIds2.mmf_fundName)
	val backgroundBrush = SolidColor(MaterialTheme.colors.cardBackground)
	// The arguments are positional, so their order must match headerCard's parameters; the fund
	// name sits between the manager fee and the app fee texts.
	headerCard(
		fundManagerFeesText,
		fundName,
		plumFeesText,
		{
			Icon(
				imageVector = Icons.Outlined.Info,
				contentDescription = null,
				tint = contentColor,
			)
		},
		{
			Text(text = yieldText, color = contentColor)
		},
		modifier,
		0.5f,
		backgroundBrush,
		contentColor,
	)
}
