/*
 * Renders one customizable pocket as a card with a goal progress indicator stacked over it in a
 * Box. The card body places the pocket's icon first. A title column follows and takes the leftover
 * width, and an amount column sized to its content sits at the end. Optional subtitles appear only
 * when non-null, and text is resolved through the current Compose context and the resources'
 * locale.
 */
package com.renterio.pockets.ui.list.components.pockets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.pockets.ui.list.components.GoalProgressIndicator
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem.Customizable.CustomizableIcon as Icon
import ui.transfer.BodyText
import ui.transfer.CaptionText
import theme.secondaryText

@Composable
fun CustomizablePocket(
    item: SaveView.PocketListItem.Customizable,
    onClick: () -> Unit,
) {
    // Box draws its children in order, so the indicator composed after the card appears on top of
    // it.
    Box {
        PocketCard(onClick = onClick) {
            CustomizableCardContent(customizable = item)
        }

        // Drawn over the bottom edge of the card
        val zeroCorner = 0.dp
        val indicatorCorner = 20.dp
        // The shape's arguments run topStart, topEnd, bottomEnd, bottomStart, so only the two
        // bottom corners are rounded by 20dp to follow the card's lower edge.
        GoalProgressIndicator(
            item,
            RoundedCornerShape(
                zeroCorner, zeroCorner, indicatorCorner, indicatorCorner
            )
        )
    }
}

/**
 * Declared on RowScope so weight can be used, which means PocketCard must invoke its content
 * inside a row.
 */
@Composable
private fun RowScope.CustomizableCardContent(
    customizable: SaveView.PocketListItem.Customizable,
) {
    // The icon's subtype picks either an emoji on a tinted badge or a remote image.
    when (val icon = customizable.icon) {
        is Icon.Emoji -> EmojiBadge(
            emoji = icon.emoji,
            color = icon.color,
        )

        is Icon.Image -> PocketImage(imageUrl = icon.imageUrl)
    }

    // weight(1f) gives this column all width left after the icon and the amount column, which
    // keeps the amount pinned to the end.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CaptionText(text = customizable.title)

        customizable.subtitle?.let {
            BodyText(
                text = it.toDisplayText(LocalContext.current)
            )
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The amount is formatted with the locale read from the app's resources, so its separators
        // and symbol follow that locale.
        Text(
            customizable.amount.formatCurrency(LocalContext.current.resources.getLocaleCompat()),
            style = MaterialTheme.typography.subtitle1,
        )

        customizable.amountSubtitle?.let { amountSubtitle ->
            Text(
                amountSubtitle.toDisplayText(LocalContext.current),
                color = MaterialTheme.colors.secondaryText,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
