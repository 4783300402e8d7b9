/*
 * Shows a fixed list of rows in a RecyclerView: data rows get a label and value holder, and empty
 * rows get a header holder that shows nothing. getItemViewType tags each position by row kind.
 * onCreateViewHolder uses that tag to choose both the layout to inflate and the holder class.
 * onBindViewHolder hands the row to that holder's bind. A value flagged as highlighted is drawn in
 * the success tint, and every other value in the default text colour.
 */
package com.renterio.pockets.ui.details.moreInfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.platform.extensions.findViewLazy
import app.ui.resources.GroupedViewHolder
import app.pockets.nav.LayoutIds
import app.pockets.nav.ViewIds
import rows.Row
import app.resources.AttrResources
import com.renterio.ui.utils.context
import app.ui.util.inflate
import app.ui.util.resolveDataValue

/**
 * Adapter for the information screen rows with support for highlighted values
 */
class InformationAdapter(val informationElements: List<Row>) :
    RecyclerView.Adapter<GroupedViewHolder<Row>>() {

    override fun getItemCount() = informationElements.size

    /**
     * This when has no else branch, so Row has exactly these two kinds; a DataRow maps to 1 and an
     * EmptyRow to 0.
     */
    override fun getItemViewType(position: Int) =
        when (informationElements[position]) {
            is Row.DataRow -> ROW_ID
            is Row.EmptyRow -> HEADER_ID
        }

    override fun onBindViewHolder(holder: GroupedViewHolder<Row>, position: Int) {
        holder.bind(informationElements[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedViewHolder<Row> {
        // Any view type other than HEADER_ID falls back to the row layout and ValueRowViewHolder,
        // so the layout chosen here and the holder chosen below must stay paired.
        val view = parent.inflate(if (viewType == HEADER_ID) headerLayoutRes else rowLayoutRes)
        return if (viewType == HEADER_ID) HeaderViewHolder(view) else ValueRowViewHolder(view)
    }

    class ValueRowViewHolder(view: View) : GroupedViewHolder<Row>(view) {
        val labelView by findViewLazy<TextView>(ViewIds.tv_label)
        val valueView by findViewLazy<TextView>(ViewIds.tv_value)

        override fun bind(item: Row) {
            when (item) {
                is Row.DataRow -> {
                    labelView.text = item.label
                    valueView.text = item.value

                    // The colour is set on every bind, in both cases, so a recycled holder that
                    // last showed a highlighted value does not keep the success tint.
                    valueView.setTextColor(
                        if (item.isValueHighlighted) context.resolveDataValue(AttrResources.successTintColour)
                        else context.resolveDataValue(AttrResources.textDefault)
                    )
                }
                is Row.EmptyRow -> {}
            }
        }
    }

    class HeaderViewHolder(view: View) : GroupedViewHolder<Row>(view) {
        /**
         * Header rows carry no data, so there is nothing to bind; the inflated header layout is
         * shown as it is.
         */
        override fun bind(item: Row) {}
    }

    companion object {
        private const val ROW_ID = 1
        private const val HEADER_ID = 0
    }

    val rowLayoutRes: Int = LayoutIds.row_more_info
    val headerLayoutRes: Int = LayoutIds.row_more_info_withdrawals_header
}
