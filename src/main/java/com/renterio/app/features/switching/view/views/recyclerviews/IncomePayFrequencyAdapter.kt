/*
 * Lists every income pay frequency except UNDEFINED as a plain text row and passes the tapped
 * frequency to the click listener. The list is fixed when the adapter is created and follows enum
 * declaration order.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.IncomePayFrequencyType

class IncomePayFrequencyAdapter(val clickListener: (type: IncomePayFrequencyType) -> Unit) :
    RecyclerView.Adapter<IncomePayFrequencyAdapter.IncomePayFrequencyHolder>() {

    private val list =
        IncomePayFrequencyType.values()
            .filter { it != IncomePayFrequencyType.UNDEFINED }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomePayFrequencyHolder {
        return IncomePayFrequencyHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_income_pay_frequency, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: IncomePayFrequencyHolder, position: Int) {
        holder.bindItem(list[position])
    }

    inner class IncomePayFrequencyHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rowTitle: TextView by bind(R.id.tv_income_pay_frequency)
        fun bindItem(item: IncomePayFrequencyType) {
            // displayNameResource is a string resource id, resolved with the title view's context.
            rowTitle.text = rowTitle.context.getString(item.displayNameResource)
            // Only the title TextView gets the listener, not itemView, so a tap counts only inside
            // that view's bounds; it is reset on each bind for recycled rows.
            rowTitle.setOnClickListener { clickListener(item) }
        }
    }
}
