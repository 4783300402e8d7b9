/*
 * Draws one labelled row of a breakdown. A FrequencyHeader with the title and optional description
 * sits on the left, the value sits on the right, and an optional chip and an optional divider
 * follow below. Spacing depends on which optional parts are present: a description pushes the
 * value down, and an icon shrinks the gap above the chip.
 */
package briteren.interest.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import briteren.ui.FrequencyHeader
import chip.TextChip
import app.ui.content.ColorSchemes
import remote.image.primaryDimColor

@Composable
fun DetailRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    icon: AnnotatedString? = null,
    description: String? = null,
    divider: Boolean = true
) {
    // This is the top padding of the value text: 0dp without a description and 8dp with one, so
    // the value sits lower when the header also carries a description.
    val verticalArrangement = remember(description) { mutableStateOf(if (description == null) 0.dp else 8.dp) }
    // Used as the bottom padding of the row: 16dp without an icon and 8dp with one. When there is
    // an icon, the chip box below adds its own 16dp bottom padding.
    val startPadding = remember(description) { mutableStateOf(if (icon == null) 16.dp else 8.dp) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = startPadding.value),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            FrequencyHeader(title, description)
            Text(
                value,
                modifier = Modifier.padding(top = verticalArrangement.value),
                style = MaterialTheme.typography.subtitle1
            )
        }
        if (icon != null) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                // TextChip receives icon.text, the plain string of the AnnotatedString, without
                // its span styles.
                TextChip(icon.text, colors = ColorSchemes.selectedColors())
            }
        }
        // The breakdown callers pass false for their last row so that no divider follows it.
        if (divider) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.primaryDimColor()
            )
        }
    }
}
