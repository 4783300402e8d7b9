/*
 * Shows fund account types as single-choice radio rows in a RecyclerView. Each row takes its
 * title, subtitle and icon from the type and is tagged with the type's name. A tap, through either
 * listener, stores the item's index in selectedPosition and passes the type to clickListener. A
 * row's checked mark is set only when onBindViewHolder binds it, by comparing its position with
 * selectedPosition.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.GroupedViewHolder
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.ui.view.list_item.PlumMenuRow
import ui.row.PlumMenuRowBinding

class PortfolioAccountAdapter(
    val accountTypes: List<FundAccountType>,
    val clickListener: (FundAccountType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AccountViewHolder(val binding: PlumMenuRowBinding) :
        GroupedViewHolder<FundAccountType>(binding.root) {
        override fun bind(item: FundAccountType) {
            binding.row.apply {
                tag = item.name
                setMenuTitle(context.getString(item.title))
                setMenuSubtitle(context.getString(item.subtitle))
                setMenuLeftIconDrawable(item.drawable)
                setMenuLeftIconBackgroundDrawable(app.R.drawable.circle_icon_brand_fade)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
                setOnPlumMenuRowListener {
                    // indexOf returns the first equal entry, so with [A, B, C] a tap on B stores
                    // 1; a duplicate type maps to its first index.
                    selectedPosition = accountTypes.indexOf(item)
                    clickListener(item)
                }
                setOnClickListener {
                    selectedPosition = accountTypes.indexOf(item)
                    clickListener(item)
                }
            }
        }

    }

    /**
     * NO_POSITION (-1) matches no row, so nothing is checked until a tap.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return accountTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        val AccountViewHolder = holder as AccountViewHolder
        AccountViewHolder.bind(accountTypes[position])
        val selected: Boolean = (position == selectedPosition)
        AccountViewHolder.binding.row.setChecked(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = PlumMenuRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccountViewHolder(binding)
    }
}
