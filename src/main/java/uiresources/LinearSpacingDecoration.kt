package uiresources

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list: verticalSpacing between the items of a vertical list (or
 * horizontalSpacing between those of a horizontal one), and the other spacing on both sides.
 */
class LinearSpacingDecoration(
    private val orientation: Int,
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only items after the first get the gap before them.
        val notFirst = parent.getChildAdapterPosition(view) > 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = if (notFirst) verticalSpacing else 0
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
        } else {
            outRect.left = if (notFirst) horizontalSpacing else 0
            outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        }
    }
}
