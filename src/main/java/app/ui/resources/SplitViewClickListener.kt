/*
 * Click listener for a split view's buttons. Kind 0 calls onPlusClick and any other kind calls
 * onMinusClick, with nothing happening when no listener is set.
 */
package app.ui.resources

import android.view.View
import com.renterio.ui.view.list_item.PlumSplitView

class SplitViewClickListener(
    private val view: PlumSplitView,
    val kind: Int
): View.OnClickListener {
    override fun onClick(clickedView: View?) {
        when (kind) {
            0 -> {
                view.splitButtonListener?.onPlusClick()
            }
            else -> {
                view.splitButtonListener?.onMinusClick()
            }
        }
    }
}
