/*
 * Shows a fixed list of ComboSplitterView items as row_brain_split rows in a RecyclerView. Each
 * holder's bindItem copies the item's name and emoji into a PlumBrainSplitMenuRow. It shows the
 * amount as a subtitle that starts with a plus sign and is formatted for the row's locale.
 */
package com.renterio.app.features.savings.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.view.models.ComboSplitterView
import com.renterio.ui.menu.PlumBrainSplitMenuRow
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.inflate

/**
 * The list is only read here, and no change is ever notified, so the item count and positions stay
 * as they were passed in.
 */
class ComboSplitterAdapter (private val list: List<ComboSplitterView>) : RecyclerView.Adapter<ComboSplitterAdapter.ViewHolder>() {

  override fun getItemCount() : Int {
    return list.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
    return ViewHolder(parent.inflate(R.layout.row_brain_split))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bindItem(list[position])
  }

  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val item: PlumBrainSplitMenuRow by bind(R.id.item_row)

    fun bindItem(splitView: ComboSplitterView) {
      item.setBrainSplitMenuTitle(splitView.name)
      item.setBrainPlumSplitEmoji(splitView.emoji)
      val amount = splitView.amount
      // The locale comes from the row view's own context at bind time.
      item.setBrainSplitMenuSubtitle("+${amount.formatCurrency(item.context.getLocaleCompat())}")
    }
  }

}
