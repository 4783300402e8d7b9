/*
 * Shows recommended supplier quotes as `RecyclerView` rows, each with logo, tariff, monthly cost,
 * annual saving and a button that hands the chosen quote back to the caller. `onCreateViewHolder`
 * inflates the same row layout for every item. `onBindViewHolder` passes the quote at that
 * position to the holder's `bind`, which fills the views and resets the button. The list is fixed
 * at construction, and the adapter has no method to replace it.
 */
package com.renterio.app.features.switching.view.views.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.models.energy.RecommendedSupplierQuote
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.loadDensitySpecificFromUrl

internal class RecommendedSupplierQuoteRecyclerViewAdapter(
    private val recommendedSupplierQuoteList: List<RecommendedSupplierQuote>,
    private val clickListener: (RecommendedSupplierQuote) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<RecommendedSupplierQuote>>() {

    /**
     * `viewType` is not used; every row gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecommendedSupplierQuoteViewHolder(parent.inflate(R.layout.row_energy_supplier_quote_item))

    override fun getItemCount() = recommendedSupplierQuoteList.size

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<RecommendedSupplierQuote>,
        position: Int
    ) = holder.bind(recommendedSupplierQuoteList[position])

    inner class RecommendedSupplierQuoteViewHolder(val view: View) :
        BindAbleViewHolder<RecommendedSupplierQuote>(view) {

        // Each view is resolved by id from the row layout through the `bind` property delegate.
        private val energySupplierLogoImageView: ImageView by bind(R.id.iv_energy_supplier_logo)
        private val tariffDetailsTextView: TextView by bind(R.id.tv_tariff_details)
        private val monthlyCostAmountTextView: TextView by bind(R.id.tv_monthly_cost_amount)
        private val monthlyCostTitleTextView: TextView by bind(R.id.tv_monthly_cost_estimated)
        private val annualAmountTextView: TextView by bind(R.id.tv_annual_saving_amount)
        private val viewThisDealButton: PlumMaterialButton by bind(R.id.mb_view_this_deal)

        override fun bind(item: RecommendedSupplierQuote) {
            showRecommendedSupplierQuoteDetails(item)
            handleViewThisDealButton(item)
        }

        private fun showRecommendedSupplierQuoteDetails(item: RecommendedSupplierQuote) {
            energySupplierLogoImageView.loadDensitySpecificFromUrl(item.logo)
            // Both amounts are formatted with the locale obtained from the view that displays
            // them.
            annualAmountTextView.text =
                item.estimatedSavingAmount.formatCurrency(annualAmountTextView.getLocaleCompat())
            monthlyCostAmountTextView.text =
                item.paymentCostAmount.formatCurrency(monthlyCostAmountTextView.getLocaleCompat())
            monthlyCostTitleTextView.text = item.costDescription
            tariffDetailsTextView.text = item.tariffName
        }

        private fun handleViewThisDealButton(item: RecommendedSupplierQuote) {
            // Reset on every bind because holders are recycled. Without this, a row whose button
            // was switched to loading for an earlier item would keep showing loading.
            viewThisDealButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)

            // The listener is set again on each bind so it captures the current item. The button
            // turns to loading before the callback runs, and only the next bind of this holder
            // sets it back.
            viewThisDealButton.setOnClickListener {
                viewThisDealButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                clickListener.invoke(item)
            }
        }
    }
}
