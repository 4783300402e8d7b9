package app.ui.toolbar

import android.view.View
import com.renterio.ui.view.appbar.PlumToolbar

/**
 * Click listener for the toolbar; the index selects which action runs.
 */
class ToolbarClickListener(private val toolbar: PlumToolbar, private val index: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Only index 0 opens search; any other index calls the right-click listener, doing nothing if
    // none is set.
    when (index) {
      0 -> toolbar.showSearchView()
      1 -> toolbar.rightClickListener?.onRightClick()
      2 -> toolbar.rightClickListener?.onRightClick()
      else -> toolbar.rightClickListener?.onRightClick()

    }
  }

}
