/*
 * Lays out a text composable by subcomposing it during measurement and stacking every resulting
 * child at the top-left corner.
 */
package com.renterio.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun showText(text: ComposableLambda) {
    // The measure policy is only rebuilt when a different lambda instance is passed in.
    val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(text) {
        { constraints ->
            val placeables = subcompose(Unit) { text(currentComposer, 0) }.map { it.measure(constraints) }
            // Width is always the maximum allowed width, and height is the tallest child, or 0
            // with no children; for example, children 20 and 35 tall give a height of 35.
            layout(constraints.maxWidth, placeables.maxOfOrNull { it.height } ?: 0) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }
    SubcomposeLayout(measurePolicy = measurePolicy)
}
