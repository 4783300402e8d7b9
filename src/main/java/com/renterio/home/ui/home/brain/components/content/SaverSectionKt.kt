package com.renterio.home.ui.home.brain.components.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The click lambda is remembered for each saver and onClick pair, so recompositions reuse the same
 * instance while both stay equal.
 */
@Composable
fun renderSaverSet(
    saver: ItemView.PausedSaverItem,
    modifier: Modifier?,
    onClick: (Any) -> Unit,
) = showListItem(
    title = saver.title,
    subtitle = saver.subtitle,
    badges = ChipIconComposable(saver),
    content = ContentPreviews.arrowPreview,
    modifier = modifier,
    onClick = remember(saver, onClick) { { onClick(saver) } },
)
