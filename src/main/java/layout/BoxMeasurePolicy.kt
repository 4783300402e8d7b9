/*
 * Measures children like a stacked box: each child is measured with the parent's own constraints,
 * the layout takes the largest child width and the largest child height, and every child is placed
 * at the top-left corner in list order, so later children draw over earlier ones. The resulting
 * size is also written into the state of the given ActivityFeedViewModel2, so anything reading
 * that state sees each measured size. Intrinsic queries ask every child and return the largest
 * answer, or zero when there are no children.
 */
package layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastFold
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMaxOfOrNull

internal class BoxMeasurePolicy(private val layoutState: ActivityFeedViewModel2) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child is measured exactly once with the unchanged constraints, and the placeables
        // keep the children's order.
        val placeables =
            measurables.fastFold(initial = mutableListOf<Placeable>()) { acc, measurable ->
                acc.apply { add(measurable.measure(constraints)) }
            }

        // Width and height can come from different children, so children of 40x10 and 20x30 give a
        // 40x30 layout, and no children give 0x0.
        val maxWidth = placeables.maxByOrNull { it.width }?.width ?: 0
        val maxHeight = placeables.maxByOrNull { it.height }?.height ?: 0

        // Written on every measure pass, before placement runs.
        layoutState.state.value = IntSize(maxWidth, maxHeight)

        return layout(maxWidth, maxHeight) {
            placeables.fastForEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        return measurables
            .fastMaxOfOrNull { it.maxIntrinsicWidth(height) }
            ?: 0
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return measurables
            .fastMaxOfOrNull { it.maxIntrinsicHeight(width) }
            ?: 0
    }

    /**
     * The minimum is still the largest child minimum, because every child shares the same box and
     * must fit in it.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        return measurables
            .fastMaxOfOrNull { it.minIntrinsicWidth(height) }
            ?: 0
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return measurables
            .fastMaxOfOrNull { it.minIntrinsicHeight(width) }
            ?: 0
    }
}
