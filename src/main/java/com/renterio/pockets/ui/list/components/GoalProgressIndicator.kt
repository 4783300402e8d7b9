/*
 * Draws a thin animated progress bar along the bottom of the enclosing Box for a customizable
 * item. The bar is drawn only when the item has a progress value and an emoji icon. On first
 * composition it fills from 0 to the item's progress over 500 ms, in the emoji's colour.
 */
package com.renterio.pockets.ui.list.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.renterio.pockets.ui.list.save.SaveView.PocketListItem

/**
 * Goal progress indicator
 */
@Composable
fun BoxScope.GoalProgressIndicator(
    item: PocketListItem.Customizable,
    shape: RoundedCornerShape,
) {
    // Both checks smart-cast item.progress and item.icon for the code below; when either fails,
    // nothing is drawn.
    if (item.progress != null && item.icon is PocketListItem.Customizable.CustomizableIcon.Emoji) {
        // A saveable flag survives recreation, so the fill animation does not replay after, for
        // example, rotation.
        var animationPlayed by rememberSaveable { mutableStateOf(false) }
        // The target stays 0 until the flag flips; with progress 0.4, the bar then animates from 0
        // to 0.4 over 500 ms.
        val progress by animateFloatAsState(targetValue = if(animationPlayed) item.progress.toFloat() else 0f, label = "", animationSpec = tween(500))

        // Runs once on entering composition; without it the bar would stay empty.
        LaunchedEffect(Unit) {
            animationPlayed = true
        }

        // The bar is 6dp tall, full width and pinned to the bottom centre, and it is clipped to
        // the caller's shape.
        LinearProgressIndicator(
            progress = progress,
            color = item.icon.color.color(),
            backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.05f),
            modifier = Modifier.height(6.dp).fillMaxWidth().align(Alignment.BottomCenter).clip(shape)
        )
    }
}
