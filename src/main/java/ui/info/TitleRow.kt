/*
 * Lays out one vertically centered row: a 20 dp icon tinted with the theme's icon color, a 4 dp
 * gap and a subtitle1 title.
 */
package ui.info

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import remote.image.iconTintColor

@Composable
fun TitleRow(
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The icon is decorative, so contentDescription is null and accessibility services skip it.
    // The tint replaces the drawable's own colors.
    Image(
        modifier = Modifier.Companion.size(20.dp),
        painter = painterResource(iconRes),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTintColor()),
        contentDescription = null,
    )

    Spacer(modifier = Modifier.width(4.dp))

    // No color is passed, so the title uses Text's default content color.
    Text(
        text = title,
        style = MaterialTheme.typography.subtitle1,
    )
}
