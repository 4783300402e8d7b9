/*
 * Draws the primary pocket as a tappable card. PrimaryPocketCard puts PocketCardContent inside the
 * generic PocketCard shell, which supplies the full-width rounded Card and the padded, vertically
 * centred Row that the content is laid into. That content is a tinted logo, then the title, then
 * the formatted amount at the row's end.
 */
package com.renterio.pockets.ui.list.components.pockets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.transfer.CaptionText
import com.renterio.pockets.ui.list.save.SaveView
import remote.image.ImageContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.Alignment
import com.renterio.ui.utils.getLocaleCompat
import app.resources.DrawableRes

@Composable
internal fun PrimaryPocketCard(
    item: SaveView.PocketListItem.Primary,
    onClick: () -> Unit,
) {
    // The content is fixed to this item's layout, and only the tap handler passes through to the
    // card.
    PocketCard(
        onClick = onClick,
        content = { PocketCardContent(item) },
    )
}

/**
 * A full-width pocket row card: the whole card is one tap target and its content is laid out in a
 * row, vertically centred, inside 16dp of padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PocketCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp,
    ) {
        // The RowScope content lambda is handed straight to Row, so callers' children can use
        // Row-only modifiers such as weight.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/**
 * This is a RowScope extension, so it can only be called inside a Row, as it is from PocketCard's
 * content slot.
 */
@Composable
private fun RowScope.PocketCardContent(item: SaveView.PocketListItem.Primary) {
    val icon = painterResource(DrawableRes.ic_logo_plum_head)
    // The logo is tinted with the theme's primary colour and sized 40dp, with a 16dp gap before
    // the title.
    ImageContent(
        image = icon,
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
    )
    // weight(1f) gives the title whatever width the icon and amount leave, which pushes the amount
    // to the right edge.
    CaptionText(
        text = item.title,
        modifier = Modifier.weight(1f),
    )
    // The amount is formatted with the locale that getLocaleCompat returns for the current
    // Context's resources.
    Text(
        text = item.amount.formatCurrency(LocalContext.current.resources.getLocaleCompat()),
        style = MaterialTheme.typography.subtitle1
    )
}
