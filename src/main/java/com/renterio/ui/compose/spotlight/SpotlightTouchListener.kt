package com.renterio.ui.compose.spotlight

import android.view.MotionEvent
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * A touch listener for the spotlight screen to detect clicks on the highlighted
 * target and the surrounding overlay.
 */
class SpotlightTouchListener(
    private val centerX: Float,
    private val centerY: Float,
    private val radius: Float,
    private val onClickHighlighted: () -> Unit, // Action for tapping inside the circle
    private val onClickOutside: () -> Unit // Action for tapping the overlay
) : (MotionEvent) -> Boolean {

    /**
     * Only ACTION_UP fires a callback, so one tap runs one action. Every event is still consumed,
     * which keeps the rest of the gesture coming here.
     */
    override fun invoke(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val distance = sqrt((event.x - centerX).pow(2) + (event.y - centerY).pow(2))
            // The check is strict, so a lift exactly on the circle's edge counts as outside.
            if (distance < radius) {
                onClickHighlighted()
            } else {
                onClickOutside()
            }
        }
        return true // Consume the event
    }
}
