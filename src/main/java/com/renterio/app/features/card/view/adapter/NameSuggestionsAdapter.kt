/*
 * Shows name suggestions as radio-button rows. A tap passes the item and its position to the
 * optional listener. The caller then marks the choice through setSelectedItem, which flips
 * isSelected on the shared list and redraws. areInteractionsEnabled sets whether every row is
 * enabled.
 */
package com.renterio.app.features.card.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.databinding.RowPlumrowBinding
import com.renterio.app.features.card.view.models.NameSuggestion
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow

class NameSuggestionsAdapter(private val suggestions: List<NameSuggestion>, private val clickListener: ((NameSuggestion, Int) -> Unit)? = null) : RecyclerView.Adapter<BindAbleViewHolder<NameSuggestion>>() {

    /**
     * Setting this rebinds every row, so each row's enabled state follows the new value.
     */
    var areInteractionsEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts at 0 without setting item 0's flag, so setSelectedItem(0) changes nothing.
     */
    private var selectedIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<NameSuggestion> =
            NameSuggestionHolder(
                    RowPlumrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    override fun onBindViewHolder(holder: BindAbleViewHolder<NameSuggestion>, position: Int) =
            holder.bind(suggestions[position])

    override fun getItemCount(): Int = suggestions.size

    inner class NameSuggestionHolder(private val itemBinding: RowPlumrowBinding) : BindAbleViewHolder<NameSuggestion>(itemBinding.root) {

        override fun bind(item: NameSuggestion) {
            itemBinding.pmrRow.apply {
                setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setMenuBottomDividerView(true)
                setMenuTitle(item.name)
                isChecked = item.isSelected
                isEnabled = areInteractionsEnabled

                // Both the view click and the row listener report the item with adapterPosition
                // read at click time, not at bind time.
                setOnClickListener {
                    setSelectedName(item, adapterPosition)
                }

                setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                    override fun onRowClicked() {
                        setSelectedName(item, adapterPosition)
                    }
                })
            }
        }
    }

    internal fun setSelectedName(suggestion: NameSuggestion, adapterPosition: Int) {
        clickListener?.invoke(suggestion, adapterPosition)
    }

    /**
     * For example, moving from 0 to 2 sets item 2 true and item 0 false, stores 2, and redraws. An
     * out-of-range index throws before any state changes.
     */
    fun setSelectedItem(selectedIndex: Int) {
        if (selectedIndex == this.selectedIndex) return

        suggestions[selectedIndex].isSelected = true
        suggestions[this.selectedIndex].isSelected = false

        this.selectedIndex = selectedIndex

        notifyDataSetChanged()
    }
}
