/*
 * Draws a transaction's logo with a small status badge over its bottom end corner, with 16 dp of
 * space above and below. It reuses the logo background from TimelineComposables and expects a
 * drawable id and a color from the caller.
 */
package app.transaction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import remote.image.BackgroundBox
import remote.image.ImageContent
import theme.onPrimaryFixedColor
import app.resources.DrawableRes

/**
 * The ColumnScope receiver means this can only be called inside a Column's content. icon must be a
 * drawable resource id because painterResource loads it. The badge image is tinted with
 * secondaryVariant, while iconTint colors the badge's BackgroundBox.
 */
@Composable
fun ColumnScope.TransactionIcon(
    icon: Int,
    iconTint: Color
) {

    Spacer(modifier = Modifier.height(16.dp))

    // The Box stacks both images in one place. Without it the badge could not align to BottomEnd
    // and overlap the logo.
    Box {
        // The 40 dp logo always uses the ic_logo_plum_head drawable tinted with
        // onPrimaryFixedColor. Its content is TimelineComposables.contentSlot.
        ImageContent(
            image = painterResource(DrawableRes.ic_logo_plum_head),
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimaryFixedColor),
            content = TimelineComposables.contentSlot,
        )

        // Small status icon drawn over the bottom end corner of the logo.
        ImageContent(
            image = painterResource(icon),
            modifier = Modifier.size(16.dp).align(Alignment.BottomEnd),
            imageModifier = Modifier.padding(3.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.secondaryVariant),
            content = {
                BackgroundBox(color = iconTint)
            },
        )
    }

    Spacer(modifier = Modifier.height(16.dp))
}
