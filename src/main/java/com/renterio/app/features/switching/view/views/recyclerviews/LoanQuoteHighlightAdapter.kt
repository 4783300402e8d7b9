package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.databinding.RowLoanPillHighlightBinding
import com.renterio.app.features.switching.models.Pill

/**
 * LoanQuoteHighlightAdapter
 * Recycler View Adapter that provides access to the views of the highlights in
 * the loan results and setting the data per view.
 *
 * @property pills pills shown as highlights
 */
class LoanQuoteHighlightAdapter(
    private val pills: List<Pill>
) : RecyclerView.Adapter<LoanQuoteHighlightAdapter.LoanQuoteHighlightViewHolder>() {

    /**
     * Inflated through view binding without attaching to the parent, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoanQuoteHighlightAdapter.LoanQuoteHighlightViewHolder {
        val itemBinding =
            RowLoanPillHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoanQuoteHighlightViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: LoanQuoteHighlightAdapter.LoanQuoteHighlightViewHolder, position: Int) {
        // pills is fixed at construction and never changes here, so showing different highlights
        // needs a new adapter.
        holder.bind(pills[position])
    }

    override fun getItemCount(): Int {
        return pills.size
    }

    /**
     * LoanQuoteHighlightViewHolder
     * Recycler View ViewHolder that provides a reference to the view in each data item.
     *
     */
    inner class LoanQuoteHighlightViewHolder(private val itemBinding: RowLoanPillHighlightBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(pill: Pill) {
            itemBinding.tvHighlight.text = pill.title
        }
    }
}
