/*
 * Click listener that toggles the given section's description on every click; both branches of the
 * mode check make the same call.
 */
package com.renterio.ui.view.component

import android.view.View

class DetailsSectionClickListener(
    private val section: PlumDetailsSectionView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                section.toggleDescription()
            }
            else -> {
                section.toggleDescription()
            }
        }
    }

}
