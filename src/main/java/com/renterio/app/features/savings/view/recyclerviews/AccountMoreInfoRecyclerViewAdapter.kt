/*
 * Shows a fixed list of InformationElement items in a RecyclerView, using two view types.
 * getItemViewType maps DataRow and WithdrawHeader to an int. onCreateViewHolder uses that int to
 * inflate a layout and pick the holder, and onBindViewHolder passes the element at that position
 * to the holder. Header holders bind nothing, while InfoViewHolder fills a label, a value and a
 * value colour. The list is set once in the constructor.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.view.views.InformationElement
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.context
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.inflate

/**
 * The two values only need to differ. onCreateViewHolder compares against WITHDRAW_HEADER_TYPE
 * alone, so any other type gets the item layout.
 */
private const val WITHDRAW_HEADER_TYPE = 0
private const val ITEM_VIEW_TYPE = 1

internal class AccountMoreInfoRecyclerViewAdapter(
    private val informationElements: List<InformationElement>
) : RecyclerView.Adapter<BindAbleViewHolder<InformationElement>>() {

    private val headerLayout = R.layout.row_more_info_withdrawals_header
    private val itemLayout = R.layout.row_more_info

    class TitleViewHolder(view: View) : BindAbleViewHolder<InformationElement>(view) {
        override fun bind(item: InformationElement) {
            // We have no data info for this view holder
        }
    }

    class InfoViewHolder(view: View) : BindAbleViewHolder<InformationElement>(view) {
        private val label by bind<TextView>(R.id.tv_label)
        private val value by bind<TextView>(R.id.tv_value)

        /**
         * The as? cast means a non-DataRow element leaves the views as they were instead of
         * throwing.
         */
        override fun bind(item: InformationElement) {
            (item as? InformationElement.DataRow)?.let {
                populateInfoItem(it)
            }
        }

        private fun populateInfoItem(it: InformationElement.DataRow) {
            label.text = it.label
            value.text = it.value
            // Both branches set a colour because holders are recycled; setting it only when
            // highlighted would let a reused row keep the success tint.
            value.setTextColor(
                if (it.isValueHighlighted) {
                    context.getThemedColor(R.attr.successTintColour)
                } else {
                    context.getThemedColor(R.attr.textColorBoldOnLight)
                }
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<InformationElement> {
        // The layout and the holder are chosen by the same test, so the header layout is always
        // paired with TitleViewHolder.
        val layout = parent.inflate(if (viewType == WITHDRAW_HEADER_TYPE) headerLayout else itemLayout)
        return if (viewType == WITHDRAW_HEADER_TYPE) {
            TitleViewHolder(layout)
        } else {
            InfoViewHolder(layout)
        }
    }

    override fun getItemCount(): Int = informationElements.size

    override fun onBindViewHolder(holder: BindAbleViewHolder<InformationElement>, position: Int) {
        val element = informationElements[position]
        holder.bind(element)
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so the compiler requires these two branches to cover every
        // InformationElement.
        return when (informationElements[position]) {
            is InformationElement.DataRow -> ITEM_VIEW_TYPE
            is InformationElement.WithdrawHeader -> WITHDRAW_HEADER_TYPE
        }
    }
}
