/*
 * Draws a clickable full-width card row: an icon and a one-line subtitle, both loaded from
 * resource ids, on the left, and caller-supplied content on the right. Tapping anywhere on the
 * card calls onClick. The tint parameter defaults to the theme's iconTint colour and is handed to
 * ImageContent along with the icon.
 */
package app.compose.surfaces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.common.ImageContent
import app.compose.common.iconTint

/**
 * The Card overload that takes onClick is marked experimental in Material, so this opt-in is
 * required for it to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemRow(
    iconRes: Int,
    subtitleRes: Int,
    modifier: Modifier,
    tint: ColorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint),
    onClick: () -> Unit,
    rightPlaceholder: @Composable () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both inner rows take weight 1f, so they split the padded width evenly. For example,
            // a 360 dp card leaves 328 dp after the 16 dp padding on each side, so each half gets
            // 164 dp.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ImageContent(
                    icon = painterResource(iconRes),
                    modifier = Modifier,
                    fallbackTint = tint
                )
                // One line with an ellipsis means a long subtitle is cut off at its own half of
                // the row. It never grows the card's height or pushes into the right slot.
                Text(
                    text = stringResource(subtitleRes),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle1
                )
            }

            // Arrangement.End pins whatever the caller supplies to the right edge of its half.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                rightPlaceholder()
            }
        }
    }
}
