/*
 * Draws a clickable dropdown-style row: a caption title next to a tinted arrow icon, inside a
 * filled, bordered box with 8.dp rounded corners. Both entry points pass through to the private
 * DropdownBox. They differ only in vertical padding, 12.dp versus 4.dp. The other difference is
 * whether the caller must supply colors or gets theme defaults.
 */
package dropdown.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.inputBackgroundColor
import app.resources.DrawableRes
import theme.onPrimaryFixedColor
import theme.primaryDimColor

@Composable
internal fun DropdownItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: DropdownColors,
) {
    // Uses 12.dp padding on every side, which makes it taller than DropdownItemWithDefaultColors.
    DropdownBox(
        modifier = modifier,
        title = title,
        onClick = onClick,
        horizontalPadding = 12.dp,
        verticalPadding = 12.dp,
        colors = colors,
    )
}

@Composable
private fun DropdownBox(
    title: String,
    onClick: () -> Unit,
    verticalPadding: Dp,
    horizontalPadding: Dp,
    colors: DropdownColors,
    modifier: Modifier,
) {
    // The modifiers are ordered on purpose. Background and border are drawn before the clip, and
    // the clip keeps the click ripple inside the rounded shape. Padding comes after clickable, so
    // the padded area can be clicked too. remember(onClick) keeps the wrapping lambda the same
    // across recompositions until onClick changes.
    Row(
        modifier = modifier
            .background(colors.background, RoundedCornerShape(8.dp))
            .border(1.dp, colors.border, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = remember(onClick) { { onClick() } })
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets a long title shrink and wrap so the arrow stays visible. A
        // short title does not stretch to fill the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = 4.dp),
            color = colors.content,
            style = MaterialTheme.typography.caption,
        )
        // The arrow is tinted with the same content color as the title, so one color controls
        // both.
        Image(
            modifier = Modifier.height(6.dp),
            painter = painterResource(DrawableRes.ic_arrow_drop_down),
            contentDescription = "",
            colorFilter = ColorFilter.tint(colors.content),
        )
    }
}

@Composable
internal fun DropdownItemWithDefaultColors(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: DropdownColors = DropdownColors(
        background = MaterialTheme.colors.inputBackgroundColor,
        border = MaterialTheme.colors.primaryDimColor,
        content = MaterialTheme.colors.onPrimaryFixedColor,
    ),
) {
    // The default colors are read from MaterialTheme at the call site. Only the 4.dp vertical
    // padding sets this variant apart from DropdownItem.
    DropdownBox(
        modifier = modifier,
        title = title,
        onClick = onClick,
        horizontalPadding = 12.dp,
        verticalPadding = 4.dp,
        colors = colors,
    )
}
