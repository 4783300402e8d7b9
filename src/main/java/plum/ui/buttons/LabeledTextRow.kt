/*
 * Lays out a full-width vertical stack of optional caller content, an optional decorative image, a
 * label and an optional subtitle, with all text and the image loaded from resource ids. Each
 * optional piece is skipped when its argument is null, and the bottom gap grows when an image is
 * present.
 */
package plum.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import remote.image.onErrorContainerColor
import remote.image.onSecondaryContainerColor
import q0.MaterialTheme
import q0.Text

/**
 * Column with optional leading content, an optional image,
 * a label and an optional subtitle below it.
 *
 * */
@Composable
fun LabeledTextRow(
    labelResId: Int,
    iconResId: Int?,
    subtitleResId: Int?,
    modifier: Modifier = Modifier,
    content: @Composable (()->Unit)? = null
) {
    // The caller's modifier comes first and is then widened and padded: 16dp on each side and 12dp
    // on top, with no bottom padding, because the closing spacer supplies that gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
    ) {
        // Caller content goes above the image and label, after a 4dp gap.
        if (content != null) {
            Spacer(modifier = Modifier.height(4.dp))
            content()
        }
        if (iconResId != null) {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.padding(top = 34.dp, bottom = 8.dp)
            )
        }
        Text(
            text = stringResource(labelResId),
            color = MaterialTheme.a.onSecondaryContainerColor(),
            textAlign = TextAlign.e,
            style = MaterialTheme.typography.h
        )
        // The subtitle uses a different color and text style from the label and is left out
        // entirely when its id is null.
        if (subtitleResId != null) {
            Text(
                text = stringResource(subtitleResId),
                color = MaterialTheme.a.onErrorContainerColor(),
                textAlign = TextAlign.e,
                style = MaterialTheme.typography.j,
            )
        }
        // Extra space below the label when an image is shown
        if (iconResId != null) {
            Spacer(modifier = Modifier.height(22.dp))
        } else {
            // Without an image the column ends with only 4dp, compared with 22dp when an image is
            // shown.
            Spacer(modifier = Modifier.height(4.dp))

        }
    }

}
