/*
 * Shows a fixed list of income frequencies as rows: each row is a PlumMenuRow with the item's
 * string as title and its drawable as left icon, and tapping a row passes that item to the
 * callback given to the adapter.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.view.model.IncomeFrequency
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

class IncomeFrequencyAdapter(
    private val list: List<IncomeFrequency>,
    private val clickListener: (IncomeFrequency) -> Unit
) : RecyclerView.Adapter<IncomeFrequencyAdapter.IncomeFrequencyHolder>() {
  override fun getItemCount(): Int = list.size

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): IncomeFrequencyHolder = IncomeFrequencyHolder(parent.inflate(R.layout.row_plumrow))

  override fun onBindViewHolder(holder: IncomeFrequencyHolder, position: Int) {
    holder.bindItem(list[position])
  }

  /**
   * Declared inner so each holder can reach the adapter's click callback.
   */
  inner class IncomeFrequencyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val rowTitle: PlumMenuRow by bind(R.id.pmr_row)

    fun bindItem(item: IncomeFrequency) {
      rowTitle.setMenuTitle(rowTitle.context.getString(item.stringRes))
      // Set again on every bind, so a recycled holder reports the item now at its position rather
      // than the one it first showed.
      rowTitle.setOnClickListener { clickListener.invoke(item) }
      rowTitle.setMenuLeftIconDrawable(item.drawableRes)
      rowTitle.setMenuBottomDividerView(false)
    }
  }
}
