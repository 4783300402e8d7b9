/*
 * Reads main-pass pointer events in a loop with no exit. The call therefore ends only by
 * cancellation or an exception, and it never returns a value of its own.
 */
package app.chart.touch

import collections.CollectionUtils2
import geometry2.PackedPoint
import pointer.PointerEventKind
import pointer.PointerInputHost
import pointer.PointerPass
import points.PointFactory

/**
 * Reports the first change's position on a press and null on a release.
 */
internal suspend fun PointerInputHost.TouchEventCollector(
    onTouch: (PackedPoint?) -> Unit
) = awaitPointerEvents {
    while (true) {
        val event = awaitEvent(PointerPass.Main)
        // Events of any kind other than Press and Release are ignored.
        if (event.type == PointerEventKind.Press) {
            // With several pointers down, only the first change in the list is reported.
            val up = CollectionUtils2.first(event.changes)
            onTouch(PointFactory.point(up.position.x, up.position.y))
        } else if (event.type == PointerEventKind.Release) {
            onTouch(null)
        }
    }
}
