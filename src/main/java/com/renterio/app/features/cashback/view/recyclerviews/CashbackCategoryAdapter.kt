/*
 * Shows a list of category strings where at most one row is drawn as selected, tracked by its
 * position in selectedPos. Clicking a row only calls clickListener with its string, and the
 * highlight moves only when the caller then calls selected with a string.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.platform.adapters.BindAbleViewHolder

class CashbackCategoryAdapter(
    private val list: List<String>,
    private val clickListener: (String) -> Unit
) :
    RecyclerView.Adapter<CashbackCategoryAdapter.CashbackCategoryViewHolder>() {

    /**
     * Starts as NO_POSITION, so no row is drawn as selected until selected is called.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_cashback_category, parent, false)
        return CashbackCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CashbackCategoryViewHolder, position: Int) {
        val item = list[position]
        // Evaluated on every bind, so a recycled row loses an old highlight when its position no
        // longer matches.
        holder.itemView.isSelected = selectedPos == position
        holder.itemView.setOnClickListener {
            clickListener(item)
        }
        holder.bind(item)
    }

    /**
     * The old row is notified before selectedPos changes and the new row after, so both rebind:
     * moving from 2 to 5 redraws row 2 unselected and row 5 selected.
     */
    private fun selectCurrentView(position: Int) {
        notifyItemChanged(selectedPos)
        selectedPos = position
        notifyItemChanged(selectedPos)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun selected(view: String) {
        // Takes the first matching index, so with duplicate strings only the first is highlighted,
        // and a string not in the list gives -1, equal to NO_POSITION, leaving no row marked.
        selectCurrentView(list.indexOfFirst { it == view })
    }

    class CashbackCategoryViewHolder(view: View) : BindAbleViewHolder<String>(view) {
        private val cashbackCategoryTextView: TextView by bind(R.id.tv_cashback_category)

        override fun bind(item: String) {
            cashbackCategoryTextView.text = item
        }
    }
}
