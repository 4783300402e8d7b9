/*
 * Draws a full-width call-to-action button with 16dp outer padding whose label text comes from a
 * string resource.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import com.renterio.ui.compose.utils.testTag

/**
 * enabled defaults to false, so callers must pass true or the button stays disabled.
 */
@Composable
fun ctaButton(
	onClick: () -> Unit,
	labelRes: Int,
	enabled: Boolean = false,
) {
	PlumButton(
		onClick = onClick,
		modifier = Modifier
			.padding(16.dp)
			.fillMaxWidth(),
		enabled = enabled,
	) {
		// The label uses LocalContentColor rather than a fixed color, so it follows the content
		// color the button supplies.
		Text(
			text = stringResource(labelRes),
			modifier = Modifier
				.padding(horizontal = 16.dp, vertical = 12.dp)
				.testTag("generic_cta"),
			color = LocalContentColor.current,
			style = MaterialTheme.typography.button,
		)
	}
}
