/*
 * Shows a fixed list of loan quotes as cards and forwards taps to three caller-supplied callbacks.
 * Each bind fills in amounts formatted for the view's locale, the term as a plural count of
 * months, an APR block, the lender logo and a nested horizontal list of pills. It also renders a
 * markdown representative example. The view-details callback receives the quote together with its
 * bind-time position. Pill taps pass through a nested LoanPillsAdapter to pillClickListener. The
 * list is fixed at construction and the item count is its size.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.models.AprExplanation
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.models.Pill
import com.renterio.ui.utils.HorizontalSpacingDecorator
import app.ui.util.getContext
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getMarkdownInstance
import app.ui.util.getResources
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.loadFromUrl
import com.renterio.ui.utils.parseColor

/**
 * LoanResultsAdapter
 * Recycler View Adapter that provides access to the views of the loan results and
 * setting the data per view.
 *
 * @property quoteList loan results
 * @property viewDetailsClickListener callback lambda for when the ViewDetailsButton is pressed
 */
class LoanResultsAdapter(
    private val quoteList: List<LoanRecommendedQuote>,
    private val viewDetailsClickListener: (loanQuote: LoanRecommendedQuote, position: Int) -> Unit,
    private val aprClickListener: (aprExplanation: AprExplanation) -> Unit,
    private val pillClickListener: (pill: Pill) -> Unit
) : RecyclerView.Adapter<LoanResultsAdapter.LoanResultsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanResultsViewHolder {
        return LoanResultsViewHolder(
            parent.inflate(R.layout.row_loan_recommendation)
        )
    }

    override fun onBindViewHolder(holder: LoanResultsViewHolder, position: Int) {
        // The position passed here is captured by the view-details click handler set in bindItem.
        holder.bindItem(quoteList[position], position)
    }

    override fun getItemCount(): Int {
        return quoteList.size
    }

    /**
     * LoanResultsViewHolder
     * Recycler View ViewHolder that provides a reference to the views in each data item.
     *
     */
    inner class LoanResultsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rvHighlights: RecyclerView by bind(R.id.rv_highlights)
        private val ivLenderLogo: ImageView by bind(R.id.iv_lender_logo)
        private val tvLoanAmountValue: TextView by bind(R.id.tv_loan_amount_value)
        private val tvTotalRepaymentValue: TextView by bind(R.id.tv_total_repayment_value)
        private val tvMonthlyRepaymentValue: TextView by bind(R.id.tv_monthly_repayment_value)
        private val tvLoanTermValue: TextView by bind(R.id.tv_loan_term_value)
        private val tvAprTitle: TextView by bind(R.id.tv_apr_title)
        private val tvAprValue: TextView by bind(R.id.tv_apr_value)
        private val mbViewThisDeal: TextView by bind(R.id.mb_view_this_deal)
        private val tvRepresentativeExample: TextView by bind(R.id.tv_representative_example)
        /**
         * This is read once, when the holder is built from freshly inflated layout and before any
         * bind changes it. That way bindApr can restore the original look when a recycled holder
         * gets a quote without an explanation.
         */
        private val defaultAprTitleBackground = tvAprTitle.background
        /**
         * The whole ColorStateList is saved, not one colour, so every state's colour comes back on
         * restore.
         */
        private val defaultAprValueColors = tvAprValue.textColors
        fun bindItem(item: LoanRecommendedQuote, position: Int) {
            // Each amount is formatted with the locale of the view that shows it.
            tvLoanAmountValue.text = item.loanAmount.formatCurrency(tvLoanAmountValue.getLocaleCompat())
            tvTotalRepaymentValue.text = item.totalRepayment.formatCurrency(tvTotalRepaymentValue.getLocaleCompat())
            tvMonthlyRepaymentValue.text = item.monthlyRepayment.formatCurrency(tvMonthlyRepaymentValue.getLocaleCompat())
            // loanTerm is passed twice. The first selects the plural form and the second fills the
            // number into it. For example, 12 picks the plural form and shows 12.
            tvLoanTermValue.text = getResources().getQuantityString(R.plurals.monthsPluralKey, item.loanTerm, item.loanTerm)
            bindApr(item)
            // The listener is replaced on each bind, so a recycled card reports its current quote
            // and position.
            mbViewThisDeal.setOnClickListener {
                viewDetailsClickListener(item, position)
            }
            ivLenderLogo.loadFromUrl(item.supplier.logoLight)
            bindLoanPills(item.supplier.pills)
            bindRepresentativeExample(item.representativeExample)
        }
        /**
         * The title falls back to the plain APR string when there is no explanation. The click
         * handler, dotted underline and value colour are set only when an explanation exists, and
         * restored to their defaults otherwise.
         */
        private fun bindApr(item: LoanRecommendedQuote) {
            tvAprTitle.text = item.aprExplanation?.title ?: getContext().getString(R.string.aprKey)
            // The APR number is turned into text with toString and inserted into the formatted
            // string. For example, 9.9 is passed in as "9.9".
            tvAprValue.text = getContext().getString(R.string.interestRateKey, item.apr.toString())
            item.aprExplanation?.let { aprExplanation ->
                tvAprTitle.setOnClickListener {
                    aprClickListener(aprExplanation)
                }
                tvAprTitle.background = ContextCompat.getDrawable(getContext(), R.drawable.dotted_underline)
                // The explanation's colour string is converted to a colour value with parseColor
                // before it is applied.
                tvAprValue.setTextColor(aprExplanation.colour.parseColor())
            } ?: run {
                // Clearing the listener stops a recycled card from still opening the explanation
                // of an earlier quote.
                tvAprTitle.setOnClickListener(null)
                tvAprTitle.background = defaultAprTitleBackground
                tvAprValue.setTextColor(defaultAprValueColors)
            }
        }
        private fun bindLoanPills(pills: List<Pill>) {
            // A new nested adapter is created on every bind, so the pills always match the current
            // quote.
            rvHighlights.adapter = LoanPillsAdapter(pills, pillClickListener)
            // Recycled holders already carry the spacing decoration
            if (rvHighlights.itemDecorationCount == 0) {
                rvHighlights.addItemDecoration(
                    HorizontalSpacingDecorator(
                        getResources().getDimension(R.dimen.dim_16).toInt(),
                        getResources().getDimension(R.dimen.dim_4).toInt()
                    )
                )
            }
        }
        private fun bindRepresentativeExample(representativeExample: String) {
            // The markdown instance renders the example's text into the TextView, replacing
            // whatever it showed before.
            getMarkdownInstance(getContext()).setMarkdown(tvRepresentativeExample, representativeExample)
        }
    }
}
