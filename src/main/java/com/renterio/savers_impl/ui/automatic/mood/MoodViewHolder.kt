/*
 * Holds one bound menu row and the handler that receives that row's MoodView on click.
 */
package com.renterio.savers_impl.ui.automatic.mood

import androidx.recyclerview.widget.RecyclerView
import ui.row.PlumMenuRowBinding

class MoodViewHolder(
    val view: PlumMenuRowBinding,
    val clickListener: (MoodView) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object
}
