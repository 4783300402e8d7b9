/*
 * Shows a fixed list of UserInvestmentView items as PlumMenuRow rows and reports a tapped fund
 * through the listener passed in. Styling that is the same for every row is set once in
 * onCreateViewHolder, while onBindViewHolder fills in each fund's logo, name, value, units and
 * performance.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.ui.view.list_item.PlumMenuRow
import app.binding.SippPortfolioFundRowBinding
import app.resources.ColorResources
import theme.ThemeAttrs

internal class FundListAdapter(
    private val funds: List<UserInvestmentView>,
    private val investmentSelectedListener: (UserInvestmentView) -> Unit
) : RecyclerView.Adapter<FundListAdapter.FundViewHolder>() {

    inner class FundViewHolder(val binding: SippPortfolioFundRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so a recycled holder
                // reports the fund it is showing now rather than the one it was created for.
                investmentSelectedListener(funds[bindingAdapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return funds.size
    }

    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val fund = funds[position]
        // Every row property is set on each bind, so a reused row carries none of the previous
        // fund's content.
        holder.binding.row.apply {
            setIconImageFromUrl(fund.logoLink)
            setMenuLeftEmojiText("")
            setMenuLeftIconBackgroundColor(context.getColor(ColorResources.transparent))
            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
            setMenuTitle(fund.name)
            setRightEditTitle(fund.value)
            setMenuSubtitle(fund.units)
            setRightSubtitle(fund.performance)
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        val binding =
            SippPortfolioFundRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // These text appearances do not depend on the fund, so they are applied once per created
        // row rather than on each bind.
        binding.row.apply {
            setMenuRightEditTextAppearance(ThemeAttrs.textAppearanceSubtitle1)
            setMenuRightSubtitleTextAppearance(ThemeAttrs.textAppearanceSubtitle1)
        }
        return FundViewHolder(binding)
    }

}
