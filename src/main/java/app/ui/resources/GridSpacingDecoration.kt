/*
 * Item decoration that spaces out grid cells, placing a gap of spacing between rows and sharing
 * the column gaps so each cell loses about the same width.
 */
package app.ui.resources

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val width = parent.width
        // For example, width 1000, spacing 20 and 3 spans give dif 960, childWidth 320 and shrunk
        // 333 − 320 = 13.
        val dif = width.toFloat() - (spacing.toFloat() * (spanCount - 1))
        val childWidth = (dif / spanCount).toInt()
        val shrunk = (parent.width / spanCount) - childWidth

        val position = parent.getChildAdapterPosition(view)

        // Only the first row gets no top gap.
        if (position < spanCount) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        when {
            position % spanCount == 0 -> {
                outRect.left = 0
                outRect.right = shrunk
            }
            (position + 1) % spanCount == 0 -> {
                outRect.right = 0
                outRect.left = shrunk
            }
            position % spanCount == 1 -> {
                outRect.left = spacing - shrunk
                if ((position + 2) % spanCount == 0) {
                    outRect.right = spacing - shrunk
                } else {
                    outRect.right = spacing / 2
                }
            }
            (position + 2) % spanCount == 0 -> {
                outRect.left = spacing / 2
                outRect.right = spacing - shrunk
            }
            else -> {
                outRect.right = spacing / 2
                outRect.left = spacing / 2
            }
        }

        outRect.bottom = 0
    }
}
