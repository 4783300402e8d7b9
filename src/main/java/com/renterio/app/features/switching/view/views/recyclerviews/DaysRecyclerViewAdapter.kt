/*
 * Shows a fixed list of direct debit payment days as text rows and passes the tapped day to the
 * click listener given at construction; the list is only read by index, so the row count is its
 * size.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.DirectDebitPaymentDay
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.context
import com.renterio.ui.utils.inflate

class DaysRecyclerViewAdapter(
    private val dayList: List<DirectDebitPaymentDay>, val clickListener: (DirectDebitPaymentDay) -> Unit
) : RecyclerView.Adapter<DaysRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.row_payment_day))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dayList[position])
    }

    override fun getItemCount() = dayList.size

    inner class ViewHolder(view: View) : BindAbleViewHolder<DirectDebitPaymentDay>(view) {

        private val rowTitle: TextView by bind(R.id.tv_payment_day)

        override fun bind(item: DirectDebitPaymentDay) {
            // dayName is a string resource id, resolved through the holder's context on every
            // bind.
            rowTitle.text = context.getString(item.dayName)
            // The listener is set again on each bind so a recycled row reports the day it now
            // shows.
            itemView.setOnClickListener {
                clickListener(item)
            }
        }

    }

}
