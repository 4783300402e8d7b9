package app.ui.resources

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal article list (NewsListView): [vertical] above and below each card,
 * [edge] before the first and after the last, [between] between two cards.
 */
class ArticlesDecoration(
    private val vertical: Int,
    private val edge: Int,
    private val between: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(
            if (position == 0) edge else between,
            vertical,
            if (position == last) edge else 0,
            vertical,
        )
    }
}
