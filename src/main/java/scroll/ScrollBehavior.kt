package scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lifts this bar (its elevation) while the list below it is scrolled away from its top, and lays
 * it flat again at the top.
 */
fun View.applyScrollBehavior(scrollingView: RecyclerView) {
    val lifted = 4 * resources.displayMetrics.density
    scrollingView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            elevation = if (recyclerView.canScrollVertically(-1)) lifted else 0f
        }
    })
}
