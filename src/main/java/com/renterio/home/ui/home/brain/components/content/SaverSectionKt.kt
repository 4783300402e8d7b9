/*
 * Draws one paused saver as a list row through showListItem. The leading slot shows the saver
 * type's icon on a secondary-colour circle, and the trailing slot shows a tinted right arrow where
 * a composite set would show its balance. The click lambda is remembered against both saver and
 * onClick, so it is rebuilt only when one of them changes between recompositions.
 */
package com.renterio.home.ui.home.brain.components.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.savers.mapping.toIconRes
import remote.image.BackgroundBox
import remote.image.ImageContent
import remote.image.iconTint
import remote.image.secondaryConstantColor

/**
 * Tapping the row passes the same PausedSaverItem back. The arrow is given a null content
 * description.
 */
@Composable
fun renderSaverSet(
    saver: ItemView.PausedSaverItem,
    modifier: Modifier = Modifier,
    onClick: (ItemView.PausedSaverItem) -> Unit,
) = showListItem(
    title = saver.title,
    subtitle = saver.subtitle,
    // The paused rule's icon, chosen from its saver type, on its circle.
    leading = {
        ImageContent(
            painterResource(saver.automationType.type.toIconRes()),
            content = { BackgroundBox(color = MaterialTheme.colors.secondaryConstantColor()) },
        )
    },
    trailing = {
        Image(
            painterResource(DrawableRes.ic_arrow_right),
            null,
            Modifier.padding(start = 32.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint()),
        )
    },
    modifier = modifier,
    onClick = remember(saver, onClick) { { onClick(saver) } },
)
