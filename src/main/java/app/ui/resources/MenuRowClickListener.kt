/*
 * Click listener for a menu row. Kinds 0 and 1 both call the row listener, and any other kind
 * expands or collapses the subtitle.
 */
package app.ui.resources

import android.view.View
import com.renterio.ui.view.list_item.PlumMenuRow

class MenuRowClickListener(
    private val row: PlumMenuRow,
    val kind: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> row.plumMenuRowListener?.onMenuRowClick()
            1 -> row.plumMenuRowListener?.onMenuRowClick()
            else -> {
                // The flag is flipped first so that toggleExpandedSubtitle reads the new state.
                row.isSubtitleExpanded = !row.isSubtitleExpanded
                row.toggleExpandedSubtitle()
            }
        }
    }

}
