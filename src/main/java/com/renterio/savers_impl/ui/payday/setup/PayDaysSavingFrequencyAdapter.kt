/*
 * Shows a fixed list of saving frequencies as menu rows. Each row takes its title string and left
 * icon from its frequency, and a tap passes that frequency to the callback given to the
 * constructor. The list is kept as given, so the item count and the positions never change after
 * construction.
 */
package com.renterio.savers_impl.ui.payday.setup

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.platform.extensions.findViewLazy
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.ui.view.list_item.PlumMenuRow
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.inflate

internal class PayDaysSavingFrequencyAdapter(
    private val list: List<PayDaysSavingFrequency>,
    private val clickListener: (frequency: PayDaysSavingFrequency) -> Unit
) : RecyclerView.Adapter<PayDaysSavingFrequencyAdapter.FrequencyViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        val frequency = list[position]

        // Reading value looks up the row on first use. The click listener is replaced on every
        // bind, so a recycled holder reports the frequency now at its position.
        with(holder.row.value) {
            setMenuTitle(context.getString(frequency.stringRes))
            setOnClickListener {
                clickListener.invoke(frequency)
            }
            setMenuLeftIconDrawable(frequency.drawableRes)

            setMenuBottomDividerView(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FrequencyViewHolder(parent.inflate(LayoutResources.row_plumrow))

    inner class FrequencyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val row: Lazy<PlumMenuRow> = findViewLazy(ViewIdResources.pmr_row)
    }
}
