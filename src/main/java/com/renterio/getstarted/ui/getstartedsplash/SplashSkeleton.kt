/*
 * Draws placeholder blocks shaped like a splash page in a horizontally centred column with 16dp
 * side padding. The blocks are a tall image block, two title-height bars, two narrower text bars
 * and a 50dp button bar pushed toward the bottom.
 */
package com.renterio.getstarted.ui.getstartedsplash

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import com.renterio.pockets.ui.list.components.SkeletonBlock
import theme.skeletonColor

/** Skeleton placeholder for the splash content. */
@Composable
fun SplashSkeleton(
    modifier: Modifier
) {
    val theme = MaterialTheme.colors
    // Every block uses this theme colour and the same 8dp first argument.
    val blockColor = theme.skeletonColor
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top block's vertical padding sits inside the 207dp height.
        SkeletonBlock(
            8.dp,
            Modifier
                .height(207.dp)
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            MaterialTheme.colors.skeletonColor
        )
        // Padding comes before height, so each bar takes 32dp plus a 16dp gap below it, 48dp in
        // all.
        SkeletonBlock(
            8.dp,
            Modifier
                .padding(bottom = 16.dp)
                .height(32.dp)
                .fillMaxWidth(),
            blockColor
        )
        SkeletonBlock(
            8.dp,
            Modifier
                .padding(bottom = 32.dp)
                .height(32.dp)
                .fillMaxWidth(),
            blockColor
        )
        // 0.8f takes 80% of the width left after the column's side padding, and the next bar takes
        // 70%.
        SkeletonBlock(
            8.dp,
            Modifier
                .padding(bottom = 16.dp)
                .height(16.dp)
                .fillMaxWidth(0.8f),
            blockColor
        )
        SkeletonBlock(
            8.dp,
            Modifier
                .padding(bottom = 16.dp)
                .height(16.dp)
                .fillMaxWidth(0.7f),
            blockColor
        )
        // The spacer takes all leftover height, which pushes the last block to the bottom when the
        // column has a bounded height.
        Spacer(Modifier.weight(1f))
        SkeletonBlock(
            8.dp,
            Modifier
                .padding(bottom = 16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            blockColor
        )
    }
}
