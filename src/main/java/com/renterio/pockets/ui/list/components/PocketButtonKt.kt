package com.renterio.pockets.ui.list.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip

/**
 * A clickable `PocketButton` composable that displays an icon inside a circular border above a text label.
 *
 * @param iconRes The resource ID of the drawable icon to display.
 * @param text The text label to display.
 * @param modifier An optional modifier to customize the layout.
 * @param contentPadding Horizontal padding around the button; half of it is used vertically outside the
 * clickable area and all of it vertically inside.
 * @param iconSize The size of the icon.
 * @param iconTint The tint applied to the icon.
 * @param iconPadding The padding between the icon and its circular border.
 * @param textStyle The style to apply to the text.
 * @param textColor The color of the text.
 * @param spacing The spacing between the icon and the text.
 * @param contentDescription The content description of the icon.
 * @param onClick The callback that is triggered when the component is clicked.
 */
@Composable
fun PocketButton(
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: Dp = 16.dp,
    iconSize: Dp = 16.dp,
    iconTint: Color = MaterialTheme.colorScheme.primary,
    iconPadding: Dp = 8.dp,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    spacing: Dp = 4.dp,
    contentDescription: String? = "button click",
    onClick: () -> Unit,
) {
    // Modifier order sets the touch area. The outer padding sits outside the clip and the
    // clickable, so it is not tappable. The inner vertical padding sits inside, so it is. With the
    // 16dp default there are 16dp outside each side, 8dp outside top and bottom, and 16dp of
    // tappable space above the icon and below the text. The ripple is clipped to corners of 20
    // percent.
    Column(
        modifier = modifier
            .padding(horizontal = contentPadding, vertical = contentPadding / 2)
            .clip(RoundedCornerShape(20))
            .clickable { onClick() }
            .padding(vertical = contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The border comes before the padding, so the circle surrounds the icon plus iconPadding.
        // With the defaults the circle is 16 + 2 × 8 = 32dp across.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .border(1.dp, SolidColor(MaterialTheme.colorScheme.outline), CircleShape)
                .padding(iconPadding)
                .size(iconSize),
            tint = iconTint,
        )

        Spacer(Modifier.height(spacing))

        Text(
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}
