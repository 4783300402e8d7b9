/*
 * Shows saving frequencies as menu rows, each with its title string and left icon, and reports a
 * tapped frequency to clickListener. It keeps no selection state, so binding depends only on the
 * item.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.models.PayDaysSavingFrequency
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.inflate

class PayDaysFrequencyAdapter(
  private val list: List<PayDaysSavingFrequency>,
  internal val clickListener: ((PayDaysSavingFrequency) -> Unit)
) : RecyclerView.Adapter<PayDaysFrequencyAdapter.PayDaysFrequencyHolder>() {
  
  override fun getItemCount(): Int {
    return list.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayDaysFrequencyHolder {
    return PayDaysFrequencyHolder(parent.inflate(R.layout.row_plumrow))
  }

  override fun onBindViewHolder(holder: PayDaysFrequencyHolder, position: Int) {
    return holder.bindItem(list[position])
  }

  inner class PayDaysFrequencyHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val rowTitle: PlumMenuRow by bind(R.id.pmr_row)

    fun bindItem(item: PayDaysSavingFrequency) {
      rowTitle.apply {
        setMenuTitle(rowTitle.context.getString(item.stringRes))
        // The click listener is replaced on each bind, so a tap always reports the frequency
        // currently shown in that row, even after the holder is reused.
        setOnClickListener { clickListener.invoke(item) }
        setMenuLeftIconDrawable(item.drawableRes)
        setMenuBottomDividerView(false)
      }
    }

  }
}
