/*
 * Detects a pinch after the first pointer goes down. It multiplies each step's zoom ratio into a
 * running total until the pinch motion passes the touch slop, then sends every non-1 step with its
 * centroid to zoomHandler. The gesture ends once any change is consumed or no pointer is still
 * pressed.
 */
package app.chart.touch

import app.modules.definitions.SaveModuleDefinition
import geometry2.PackedPoint
import gestures.BottomSheetContentState
import gestures.Centroids
import gestures.DeliveryAddressNavDirections
import kotlin.math.abs
import offsets.OffsetValue
import pointer.PointerChanges
import pointer.PointerInputHost
import pointer.PointerPass

internal suspend fun PointerInputHost.ZoomEventCollector(
    onTouch: (PackedPoint?) -> Unit,
    onZoom: (OffsetValue, Float) -> Unit
) {
    // Wraps both callbacks into the handler that receives each zoom step.
    val zoomHandler: (OffsetValue, Float) -> Unit = SaveModuleDefinition(5, onTouch, onZoom)
    DeliveryAddressNavDirections.handleGestures(this) {
        var zoom = 1f
        var pastTouchSlop = false
        val touchSlop: Float = viewConfiguration.touchSlop
        BottomSheetContentState.awaitFirstDown(this)

        do {
            val event = awaitEvent(PointerPass.Main)
            // If another handler has already consumed any change, this event is skipped and the
            // loop condition ends the gesture.
            val canceled = event.changes.any { it.isConsumed }

            if (!canceled) {
                val zoomChange: Float = Centroids.centroidSize(event, true)
                val panChange: Float = Centroids.centroidSize(event, false)
                // The ratio of the two centroid sizes is the step's scale: 120 over 100 gives 1.2.
                // A zero on either side forces 1, which also avoids dividing by zero.
                val zoomFactor = if (zoomChange == 0f || panChange == 0f) 1f else zoomChange / panChange

                if (!pastTouchSlop) {
                    zoom *= zoomFactor
                    val centroidSize = Centroids.centroidSize(event, false)
                    // With a total zoom of 1.2 and a centroid size of 100 the motion is 20, so a
                    // touch slop below 20 starts the zoom.
                    val zoomMotion = abs(1 - zoom) * centroidSize

                    if (zoomMotion > touchSlop) {
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    val centroid = Centroids.centroid(event, false)
                    if (zoomFactor != 1f) {
                        zoomHandler(centroid, zoomFactor)
                    }
                    event.changes.forEach {
                        // Only changes that actually moved are consumed.
                        if (PointerChanges.positionChange(it, false) != OffsetValue.ZERO) {
                            it.consume()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}
