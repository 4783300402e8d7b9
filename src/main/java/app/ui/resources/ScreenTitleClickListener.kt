/*
 * Click listener for a screen title. Kind 1 calls the sub-button listener, and every other kind
 * calls the main button listener, which does nothing if it is null.
 */
package app.ui.resources

import android.view.View
import com.renterio.ui.view.list_item.PlumScreenTitleView

class ScreenTitleClickListener(
    private val view: PlumScreenTitleView,
    val kind: Int
): View.OnClickListener  {
    override fun onClick(clickedView: View?) {
        when (kind) {
            0 -> {
                view.buttonClickListener?.onClick()
            }
            1 -> view.subButtonClickListener?.onClick()
            else -> view.buttonClickListener?.onClick()
        }
    }
}
