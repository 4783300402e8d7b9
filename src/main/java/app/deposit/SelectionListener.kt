/*
 * Adapts a two-argument callback into one onSelected call, with type choosing how the arguments
 * are read. Types 0 and 1 pass on the second argument as a PlumChipGroupEntry. Any other type
 * turns the first argument's pointer position into a point via pointOf.
 */
package app.deposit

import androidx.compose.ui.input.pointer.PointerInputChange
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import geometry.pointOf

class SelectionListener(
    val onSelected: (Any?) -> Unit,
    val type: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(l: Any?, p1: Any?) {
        when (type) {
            0 -> {
                // A mismatched or null argument throws at these casts before onSelected runs.
                l as List<*>
                val m = p1 as PlumChipGroupEntry
                onSelected(m)
            }

            1 -> {
                l as List<*>
                val m = p1 as PlumChipGroupEntry
                onSelected(m)
            }

            else -> {
                val change = l as PointerInputChange
                p1 as Float
                val c = change.position
                onSelected(pointOf(c.x, c.y))
            }
        }
    }

}
