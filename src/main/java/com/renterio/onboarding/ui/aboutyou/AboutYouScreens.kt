/*
 * Draws rounded placeholder bars for a skeleton layout. LoadingIndicator wraps a SkeletonList in
 * ProgressListItems. The list is made of InfoRows, and each row shows a wide bar at the start and
 * a short highlighted bar at the end. VerticalSpacer and SmallSpacer each draw a single standalone
 * bar in the background-contrast color, in different sizes.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.progress.ProgressListItems
import theme.onBackgroundColor
import theme.placeholderHighlight

@Composable
fun ColumnScope.SkeletonList() {
    // Always draws exactly five rows.
    repeat(5) { InfoRow() }
}

@Composable
fun LoadingIndicator() {

    ProgressListItems(content = { SkeletonList() })
}

@Composable
internal fun InfoRow() {
    // Each bar is 24dp tall and the row adds 24dp above and below it, so each row is about 72dp
    // tall.
    Row(modifier = Modifier.padding(vertical = 24.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Padding comes before width and height, so the 6dp margins sit outside the 12dp bar. Clip
        // comes before background, so the fill takes the rounded 8dp corners instead of a square.
        Box(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .width(width = 100.dp)
                .height(height = 12.dp)
                .clip(shape = RoundedCornerShape(size = 8.dp))
                .background(color = MaterialTheme.colorScheme.onBackgroundColor)
        )

        // The weighted spacer takes all the leftover width, which pushes the second bar to the
        // row's end edge.
        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))

        Box(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .width(width = 40.dp)
                .height(height = 12.dp)
                .clip(shape = RoundedCornerShape(size = 8.dp))
                .background(color = MaterialTheme.colorScheme.placeholderHighlight)
        )
    }
}

@Composable
internal fun VerticalSpacer() {
    // The outer height is 12dp plus 5dp above and below, 22dp in all.
    Box(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .width(width = 100.dp)
            .height(height = 12.dp)
            .clip(shape = RoundedCornerShape(size = 8.dp))
            .background(color = MaterialTheme.colorScheme.onBackgroundColor)
    )
}

@Composable
fun SmallSpacer() {
    // The outer height is 24dp plus 8dp above and below, 40dp in all.
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .width(width = 120.dp)
            .height(height = 24.dp)
            .clip(shape = RoundedCornerShape(size = 8.dp))
            .background(color = MaterialTheme.colorScheme.onBackgroundColor,)
    )
}
