/*
 * Draws a summary row with a 64dp image on the left and a text column on the right. The column
 * holds a subtitle label, a body value and a clickable action text. All content comes from
 * resource ids passed to the constructor. Only the action text reacts to taps, and it calls
 * onClick.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * titleRes goes to painterResource, so it must be a drawable id. labelRes, valueRes and
 * buttonTextRes go to stringResource and must be string ids.
 */
class SpendSummaryContent(
	private val titleRes: Int,
	private val labelRes: Int,
	private val valueRes: Int,
	private val onClick: () -> Unit,
	private val buttonTextRes: Int
) {

	@Composable
	operator fun invoke() {
		// The row spans the full width, takes its height from its content and has 16dp padding on
		// every side.
		Row(
			modifier = Modifier
				.padding(horizontal = 16.dp, vertical = 16.dp)
				.wrapContentHeight()
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = painterResource(titleRes),
				contentDescription = "",
				modifier = Modifier.size(64.dp)
			)

			// Inside the Row, this spacer adds a 16dp horizontal gap between the image and the
			// text column.
			Spacer(modifier = Modifier.size(16.dp))

			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				Text(
					stringResource(labelRes),
					style = MaterialTheme.typography.subtitle1
				)
				Text(
					stringResource(valueRes),
					style = MaterialTheme.typography.body2
				)

				// Inside the Column, this spacer adds a 16dp vertical gap between the value and
				// the action text.
				Spacer(modifier = Modifier.size(16.dp))

				// Role.Button tells accessibility services to treat this text as a button. The tap
				// area is only the text, not the whole row.
				Text(
					stringResource(buttonTextRes),
					modifier = Modifier.clickable(enabled = true, role = Role.Button, onClick = onClick),
					style = MaterialTheme.typography.body2,
					color = MaterialTheme.colors.primary,
					textAlign = TextAlign.Start
				)
			}
		}
	}
}
