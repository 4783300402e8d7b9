/*
 * Fills a RecyclerView with one fund card per entry in a fixed list of InvestmentProductView
 * items, and reports a tap on a card as that fund's id. onCreateViewHolder inflates the row layout
 * into an ExploreMyFundsViewHolder. onBindViewHolder hands the item at the position to that
 * holder's bind, which fills every card section and sets the click handler. The list is never
 * changed here, so the item count is always its size.
 */
package com.renterio.app.features.investments.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.investments.view.model.ExploreMyFundsView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.cards.PlumCardView
import com.renterio.ui.utils.inflate

internal class ExploreMyFundsAdapter(
    private val investmentProductsViewList: List<ExploreMyFundsView.InvestmentProductView>,
    private val clickListener: (fundId: String) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<ExploreMyFundsView.InvestmentProductView>>() {

    override fun getItemCount(): Int = investmentProductsViewList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<ExploreMyFundsView.InvestmentProductView> =
        ExploreMyFundsViewHolder(
            parent.inflate(R.layout.row_explore_my_funds_fund)
        )

    override fun onBindViewHolder(holder: BindAbleViewHolder<ExploreMyFundsView.InvestmentProductView>, position: Int) {
        holder.bind(investmentProductsViewList[position])
    }

    inner class ExploreMyFundsViewHolder(val view: View) : BindAbleViewHolder<ExploreMyFundsView.InvestmentProductView>(view) {

        private val fundCardView: PlumCardView by bind(R.id.pcv_fund)

        override fun bind(item: ExploreMyFundsView.InvestmentProductView) {

            // The listener is set again on each bind, so a recycled card reports the id of the
            // item it now shows, not an earlier one.
            fundCardView.setOnClickListener { clickListener.invoke(item.id) }
            fundCardView.setEmojiTextView(item.emoji)
            fundCardView.setSectionOneTitle(item.displayName)
            fundCardView.setSectionOneSubtitle(item.description)
            fundCardView.cardBackgroundColor = item.color


            // Section titles are fixed resource strings, and only the subtitles vary per item.
            fundCardView.setSectionTwoTitle(fundCardView.resources.getString(R.string.exploreMyFunds_avgReturn))
            fundCardView.setSectionTwoSubtitle(item.annualReturnPercentage)

            fundCardView.setSectionThreeTitle(fundCardView.resources.getString(R.string.exploreMyFunds_risk))

            // Risk is the pepperEmojiKey string repeated riskAmount times, so a riskAmount of 3
            // shows three copies and 0 shows an empty subtitle. A negative count makes
            // String.repeat throw IllegalArgumentException.
            fundCardView.setSectionThreeSubtitle(fundCardView.resources.getString(R.string.pepperEmojiKey).repeat(item.riskAmount))

            // tagline holds a string resource id, not text, so it is resolved through the card's
            // resources.
            fundCardView.setChipText(fundCardView.resources.getString(item.tagline))

        }
    }
}
