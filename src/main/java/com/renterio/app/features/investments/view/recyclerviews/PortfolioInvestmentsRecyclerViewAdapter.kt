/*
 * Shows the user's fund holdings as portfolio cards with value, performance since yesterday,
 * earnings since start and a chart, one card per UserInvestmentView in a fixed list.
 * onBindViewHolder passes the item at the position to InvestmentViewListHolder.bind, which fills
 * the card and sets its click handler. The click callback is optional and receives both the item
 * and the tapped view, so a caller can start a shared-element transition from that card.
 */
package com.renterio.app.features.investments.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind as bindView
import com.renterio.app.features.investments.view.model.PortfolioView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.cards.PlumPortfolioFundCardView
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.inflate

internal class PortfolioInvestmentsRecyclerViewAdapter(
    private val userInvestmentViewList: List<PortfolioView.UserInvestmentView>,
    private val userInvestmentClickListener: ((
        userInvestmentView: PortfolioView.UserInvestmentView,
        card: View
    ) -> Unit)? = null
) : RecyclerView.Adapter<BindAbleViewHolder<PortfolioView.UserInvestmentView>>() {

    override fun getItemCount(): Int = userInvestmentViewList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<PortfolioView.UserInvestmentView> =
        InvestmentViewListHolder(
            parent.inflate(R.layout.row_portfolio_fund)
        )

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<PortfolioView.UserInvestmentView>,
        position: Int
    ) {
        holder.bind(userInvestmentViewList[position])
    }

    inner class InvestmentViewListHolder(val view: View) :
        BindAbleViewHolder<PortfolioView.UserInvestmentView>(view) {

        private val fundCardView: PlumPortfolioFundCardView by bindView(R.id.ppfcv_pocket_card)

        override fun bind(item: PortfolioView.UserInvestmentView) {

            // The transition names come from fundDisplayName and are set before the other fields
            // on every bind, so a recycled card takes on the names of its current fund.
            fundCardView.setSharedElementTransitionNames(item.fundDisplayName)

            with(fundCardView) {

                setEmoji(item.emoji)
                setTitle(item.fundDisplayName)
                setPocketCardBackgroundColor(item.color)

                // The fund value and the earnings below are both formatted as currency with the
                // locale from the card's resources.
                setAmount(item.fundValue.formatCurrency(resources.getLocaleCompat()))
                setRightPercentage(item.performance)

                // With no listener given, the safe call makes a tap do nothing. Otherwise it is
                // invoked with the item and the tapped view it.
                setOnClickListener {
                    userInvestmentClickListener?.invoke(item, it)
                }

                // The right title pairs with the percentage set above, and the left title pairs
                // with the earnings amount set below.
                setRightTitle(resources.getString(R.string.investmentPortfolio_SinceYesterday))
                setLeftTitle(resources.getString(R.string.investmentPortfolio_SinceYouStarted))

                setLeftAmount(item.earnings.formatCurrency(resources.getLocaleCompat()))

                // The chart data is passed to the card unchanged.
                setChartValues(item.chart)
            }
        }
    }
}
