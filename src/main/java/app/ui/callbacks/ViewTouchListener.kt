/*
 * Handles touches for nine kinds of target chosen by kind; the returned Boolean tells Android
 * whether the event was consumed. Kinds 0 and 1 run the view's own touch handling and click, then
 * move the cursor to the end. Kinds 2, 4 and 5 observe the event and return false so the touched
 * view still handles it. The remaining kinds delegate, or feed an overlay's touch handler.
 */
package app.ui.callbacks

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.TextInputEditText
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.error.LoadingErrorState
import com.renterio.ui.view.component.PlumStoriesContainer
import com.renterio.ui.view.textfield.PlumSecurityInputField
import app.ui.util.moveCursorToEnd
import overlay.ActionOverlay

class ViewTouchListener(
    val target: Any,
    val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(
        p0: View,
        event: MotionEvent,
    ): Boolean = when (kind) {
        0 -> {
            val editText = target as TextInputEditText
            // Returning true consumes the event, so the view's own touch handling and click are
            // invoked explicitly here before the cursor moves.
            p0.onTouchEvent(event)
            p0.performClick()
            editText.moveCursorToEnd()
            true
        }
        1 -> {
            val field = target as PlumSecurityInputField
            p0.onTouchEvent(event)
            p0.performClick()
            field.internalField.moveCursorToEnd()
            true
        }
        2 -> {
            (target as MotionLayout).onTouchEvent(event)
            // MotionLayout receives the event, but false lets the touched view handle it as well.
            false
        }
        3 -> LoadingErrorState.a(target as View, p0, event)
        4 -> {
            val searchView = target as SearchView
            if (searchView.g()) {
                searchView.f()
            }
            false
        }
        5 -> {
            val delegate = target as com.google.android.material.textfield.i_2
            // Action 1 is MotionEvent.ACTION_UP; every other action leaves the delegate untouched.
            if (event.action == 1) {
                // A release more than 300 ms after the previous one clears the flag first
                val elapsed = System.currentTimeMillis() - delegate.o
                if (!(elapsed >= 0L && elapsed <= 300L)) {
                    delegate.m = false
                }
                delegate.u()
                // The time recorded here is what the next release measures against. A second
                // release within 300 ms, such as 120 ms later, therefore keeps m true when u()
                // runs.
                delegate.m = true
                delegate.o = System.currentTimeMillis()
            }
            false
        }
        6 -> PlumStoriesContainer.onStoryTouch(target as PlumStoriesContainer, p0, event)
        7 -> {
            com.fentavio.peltedor.storylypresenter.m_2.h(target as com.fentavio.peltedor.storylypresenter.m_2, event)
            true
        }
        else -> {
            val overlay = target as ActionOverlay
            val actionManager = overlay.actionManager
            // The container's current width and height are copied into the action manager on every
            // event, before the handler runs. The event counts as consumed even when touchHandler
            // is null.
            val parentArea = Pair(overlay.getContainer().width, overlay.getContainer().height)
            actionManager.parentArea = parentArea
            actionManager.touchHandler?.handle(event)
            true
        }
    }
}
