/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, passing the clicked view straight
 * through.
 */
package app.ui.callbacks

import android.view.View

class ViewClickListener(
    val callback: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        callback(v)
    }
}
