/*
 * Maps a vertical drag to callbacks: a press starts it, each move reports a new top y for the
 * dragged view, and release calls onRelease, or onEnd once that y has reached laserView.
 */
package com.renterio.app.features.savings.view.fragments

import android.view.MotionEvent
import android.view.View

class TouchListener(
    val onStart: () -> Unit,
    val onMove: (Float) -> Unit,
    val onRelease: () -> Unit,
    val onEnd: () -> Unit,
    private val laserView: View
) : View.OnTouchListener {
    private var dY = 0f
    private var canMove = true

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onStart()

                // Keeps the grab point fixed: view y 100 with the finger at 130 gives -30, so a
                // finger at 200 yields y 170.
                dY = view.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                if (canMove) {
                    val newTranslationY = event.rawY + dY

                    onMove(newTranslationY)

                    if (newTranslationY >= laserView.y)
                        canMove = false
                }
            }
            MotionEvent.ACTION_UP -> {
                if (canMove) onRelease() else onEnd()
            }
        }

        return true
    }
}
