/*
 * Draws loading placeholders shaped like the wealth breakdown cards. ShimmerPlaceholder is a blank
 * card with the same small shape and 4dp elevation as FeatureCard. SkeletonGrid stacks these
 * placeholders in rows of two, so the skeleton matches the card grid it stands in for.
 */
package ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerPlaceholder(modifier: Modifier) {
    Card(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp),
        shape = MaterialTheme.shapes.small,
        elevation = 4.dp,
    ) {
        // An empty Box is the only content, so the card's size comes entirely from the modifier
        // passed in.
        Box(Modifier.fillMaxSize())
    }
}

/**
 * The row count uses integer division, so for 5 cards it gives 2 rows and 4 placeholders, and for
 * 0 or 1 card it draws nothing.
 */
@Composable
fun SkeletonGrid(cards: Int) {
    // Two placeholders per row
    val gridRows = cards / 2

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(gridRows) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(2) {
                    // Equal weights split each row's width evenly between the two placeholders
                    // after the 8dp gap.
                    ShimmerPlaceholder(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        }
    }
}
