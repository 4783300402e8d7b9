/*
 * Draws a plus icon as a round badge with the theme's iconBackground colour behind it.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.R
import theme.iconBackground

internal object AddIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The modifier order matters here. The clip is applied first, so the rectangular
        // background is cut to a circle. The padding comes after the background, so the 8 dp inset
        // keeps the plus glyph inside the filled circle rather than at its edge.
        Image(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = "",
            modifier = Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colors.iconBackground, RectangleShape)
                .padding(8.dp)
        )
    }
}
