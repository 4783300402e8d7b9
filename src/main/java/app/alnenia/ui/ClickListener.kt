/*
 * Wraps an optional callback as a View.OnClickListener; indices 0 to 2 throw on a null callback,
 * any other index skips it.
 */
package app.alnenia.ui

import android.view.View

class ClickListener(
    val callback: (() -> Unit)?,
    val index: Int
) : View.OnClickListener {

    override fun onClick(
        view: View?
    ) {
        when (index) {
            0 -> callback!!.invoke()
            1 -> callback!!.invoke()
            2 -> callback!!.invoke()
            else -> callback?.invoke()
        }
    }
}
