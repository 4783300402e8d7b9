/*
 * Draws one static skeleton row from plain spacers in a single faint tone; nothing here animates,
 * so any movement must come from whatever wraps it. Callers can vary the two bar fractions and
 * drop the divider; the circle, bar heights and spacing are fixed.
 */
package com.renterio.ui.compose.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A loading row of a list: a round leading placeholder and two text lines, the top one
 * [topSpacerProgress] and the bottom one [lineProgress] of the width, then a divider if
 * [showDivider]. Drawn inside ProgressListItems, which adds the shimmer.
 */
@Composable
fun ShimmerPlaceholderListItemWithLeading(
    modifier: Modifier = Modifier,
    lineProgress: Float = 0.8f,
    topSpacerProgress: Float = 0.4f,
    showDivider: Boolean = true,
) {
    // A 10% alpha of onSurface, so the shapes stay faint on both light and dark surfaces.
    val placeholder = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 40dp circle, so the text bars always start 56dp from the row's start.
            Spacer(modifier = Modifier.size(40.dp).background(placeholder, CircleShape))
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // The fraction applies to the width left beside the circle: on a 360dp row that is
                // 360 − 40 − 16 = 304dp, so the defaults give bars of about 122dp and 243dp.
                Spacer(
                    modifier = Modifier.fillMaxWidth(topSpacerProgress).height(12.dp)
                        .background(placeholder, RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(
                    modifier = Modifier.fillMaxWidth(lineProgress).height(12.dp)
                        .background(placeholder, RoundedCornerShape(4.dp))
                )
            }
        }
        if (showDivider) Divider()
    }
}
