package app.ui.toolbar

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView

/**
 * Toolbar helpers the screens call with their toolbar and the scroll view under it.
 */
object UiHelper {

    /**
     * Lifts the toolbar (gives it an elevation) once the content under it is scrolled, and lays it
     * flat again when the content is back at the top.
     */
    fun setupToolbar(toolbar: View, scrollView: NestedScrollView) = setupToolbarScroll(toolbar, scrollView)

    /** As [setupToolbar], for any scrolling view (a ScrollView, a list, a NestedScrollView). */
    fun setupToolbarScroll(toolbar: View, scrollView: View) {
        val lifted = toolbar.resources.displayMetrics.density * 4
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            toolbar.elevation = if (scrollY > 0) lifted else 0f
        }
    }

    /** Keeps the toolbar below the status bar and the content above the navigation bar. */
    fun setupWindowInsets(toolbar: View, content: View) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
    }
}
