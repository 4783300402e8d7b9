/*
 * Drags a view vertically with the finger and reports through four callbacks when it reaches
 * laserView. tracking starts true and turns false once the dragged position reaches laserView's y,
 * after which moves are ignored and the release calls onEnd instead of onRelease. tracking is
 * never set back to true, so one instance serves a single pass.
 */
package com.renterio.pockets.ui.delete

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class LaserSwipeTouchListener(
    val onStart: () -> Unit,
    val onMove: (Float) -> Unit,
    val onRelease: () -> Unit,
    val onEnd: () -> Unit,
    val laserView: View
) :
    View.OnTouchListener {
    var touchOffset = 0f
    var tracking = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onStart()
                // touchOffset keeps the gap between the view's y and the finger: view at 200 and
                // finger at 250 gives -50, so later moves report the view's position, not the
                // finger's.
                touchOffset = view.y - event.rawY
            }
            MotionEvent.ACTION_UP -> {
                if (tracking) {
                    onRelease()
                } else {
                    onEnd()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (tracking) {
                    val y = event.rawY + touchOffset
                    onMove(y)
                    if (y >= laserView.y) {
                        tracking = false
                    }
                }
            }
            else -> {
                // no-op
            }
        }
        // Returns true for every action so the view keeps receiving the gesture's move and up
        // events.
        return true
    }
}
