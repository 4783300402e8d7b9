/*
 * Lists a fund's top-ten company holdings, with one image-title cell per TopTenCompany in a fixed
 * list. onCreateViewHolder inflates the row into a HoldingsViewHolder, and onBindViewHolder passes
 * the item at the position to its bind. The adapter keeps no state beyond the list and sets no
 * click handling.
 */
package com.renterio.app.features.investments.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind as bindView
import com.renterio.app.features.investments.view.model.IndividualFundDetailsView
import com.renterio.app.utils.formatPercent
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.inflate
import com.renterio.ui.views.PlumImageTitleCell

internal class HoldingsRecyclerViewAdapter(
    private val investmentProductsViewList: List<IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany>
) : RecyclerView.Adapter<BindAbleViewHolder<IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany>>() {

    override fun getItemCount(): Int = investmentProductsViewList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindAbleViewHolder<IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany> =
        HoldingsViewHolder(parent.inflate(R.layout.row_top_ten))

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany>,
        position: Int
    ) {
        holder.bind(investmentProductsViewList[position])
    }

    inner class HoldingsViewHolder(val view: View) :
        BindAbleViewHolder<IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany>(view) {
        private val imageTitleCell: PlumImageTitleCell by bindView(R.id.pltc_company)
        /**
         * with(imageTitleCell) makes each setter below act on the cell, so the bind body is a
         * direct copy of title, performance and image.
         */
        override fun bind(item: IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany) = with(imageTitleCell) {
            setTitle(item.title)
            // performance is turned into text by the formatPercent extension before it reaches the
            // subtitle.
            setSubtitle(item.performance.formatPercent())
            // The cell receives the URL itself and loads the icon from it.
            setIconImageFromUrl(item.imageUrl)
        }
    }
}
