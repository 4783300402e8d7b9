package app.ui.scroll

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs an action on a view once it is laid out: at once when it already is and no layout is
 * pending, else after its next layout (e.g. once the text just set on a child has been measured).
 */
object ScrollHelper {
    fun runOnLayout(view: View, action: Runnable) {
        view.doOnLayout { action.run() }
    }
}
