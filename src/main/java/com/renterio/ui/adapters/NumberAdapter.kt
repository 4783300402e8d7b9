/*
 * Shows a fixed list of integers in a RecyclerView, one view_plum_number row per entry. Each
 * holder writes its number into the row's text view and passes that same number to clickListener
 * when the text is tapped.
 */
package com.renterio.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.inflate

class NumberAdapter(
    private val list: List<Int>,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<NumberAdapter.NumberHolder>() {
    inner class NumberHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rowTitle: TextView by bind(R.id.tv_number_of_dependants)
        fun bindItem(item: Int) {
            rowTitle.text = item.toString()
            // The listener is set again on every bind, so a recycled row reports the number it now
            // shows rather than an earlier one.
            rowTitle.setOnClickListener {
                clickListener(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberAdapter.NumberHolder {
        return NumberHolder(
            parent.inflate(R.layout.view_plum_number)
        )
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: NumberAdapter.NumberHolder, position: Int) {
        holder.bindItem(
            this.list[position]
        )
    }
}
