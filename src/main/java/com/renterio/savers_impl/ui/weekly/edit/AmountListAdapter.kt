/*
 * Shows a list of preset amounts, each formatted as currency for the device locale. Tapping a row
 * reports that row's raw numeric amount through the callback passed to the constructor. The
 * adapter has a single view type, and the list it is given is fixed at construction.
 */
package com.renterio.savers_impl.ui.weekly.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellPredefinedAmountsBinding
import com.renterio.utilities.Amount
import app.resources.LocaleUtils
import app.ui.resources.GroupedViewHolder
import app.ui.util.getContext

class AmountListAdapter(
    val list: List<Amount>,
    val onAmountAction: (Double) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AmountViewHolder(
        val binding: CellPredefinedAmountsBinding
    ) : GroupedViewHolder<Any?>(binding.root) {
        override fun bind(item: Any?) {
            val amount = item as Amount
            // The locale is looked up from the row's own context on every bind.
            binding.amountText.text = amount.formatCurrency(LocaleUtils.getLocale(getContext()))
            // The callback gets the unformatted double, so the receiver never has to parse display
            // text.
            binding.root.setOnClickListener { onAmountAction(amount.amount) }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AmountViewHolder(
            CellPredefinedAmountsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * onCreateViewHolder only creates AmountViewHolder, so this cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AmountViewHolder).bind(list[position])
    }
}
