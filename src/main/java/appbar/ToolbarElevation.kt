package appbar

import androidx.core.widget.NestedScrollView
import com.renterio.ui.view.appbar.PlumToolbar

/**
 * Lifts the toolbar (4dp) while the content below it is scrolled away from its top, and lays it
 * flat again at the top.
 */
fun PlumToolbar.initToolbarElevationWithSpacing(scrollView: NestedScrollView) {
    scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        elevation = if (scrollY > 0) 4 * resources.displayMetrics.density else 0f
    })
}
