/*
 * Builds the chip from a Surface holding a Row of up to three children. ChipColors' first, second
 * and third values colour the background, the text and both icons, in that order, so a caller's
 * triple must follow that order.
 */
package chip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.content.ChipColors

/**
 * A rounded chip of text with an optional icon before and after it, in the given colours (background,
 * text, icons); tappable when [onClick] is given. Written from its callers (the transfer set-up's
 * prompts under the amount).
 */
@Composable
fun TextChip(
    text: String,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    colors: ChipColors,
    alignment: Alignment.Vertical = Alignment.Top,
    elevation: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
) {
    // The clickable modifier is appended after the caller's modifier only when onClick is
    // non-null, so a chip without a handler gets no ripple and no click semantics.
    Surface(
        modifier = modifier.then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        shape = RoundedCornerShape(8.dp),
        color = colors.first,
        elevation = elevation,
    ) {
        // The padding, 8dp by default, sits inside the rounded shape; spacedBy puts 8dp only
        // between children that are actually placed.
        Row(
            modifier = Modifier.padding(padding),
            verticalAlignment = alignment,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null resource id skips the icon, and its 8dp gap with it; icons are fixed at 20dp
            // and have no content description.
            leadingIcon?.let { Icon(painterResource(it), contentDescription = null, tint = colors.third, modifier = Modifier.size(20.dp)) }
            // Weight 1f gives the text all the width the icons leave, so long text wraps and the
            // trailing icon stays at the far end.
            Text(text = text, color = colors.second, modifier = Modifier.weight(1f))
            trailingIcon?.let { Icon(painterResource(it), contentDescription = null, tint = colors.third, modifier = Modifier.size(20.dp)) }
        }
    }
}
