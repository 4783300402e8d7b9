/*
 * Shows a fixed list of loan pills as chips coloured from each pill's own text and background
 * colour values, and passes a tapped pill to onPillClicked. Pills with no description have no
 * close icon and do not respond to taps.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.databinding.RowLoanPillBinding
import com.renterio.app.features.switching.models.Pill
import com.renterio.ui.utils.parseColor

class LoanPillsAdapter(
    private val pills: List<Pill>,
    val onPillClicked: (pill: Pill) -> Unit
) : RecyclerView.Adapter<LoanPillsAdapter.LoanPillViewHolder>() {

    override fun getItemCount(): Int = pills.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanPillViewHolder {
        val rowLoanPillBinding =
            RowLoanPillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoanPillViewHolder(rowLoanPillBinding)
    }

    override fun onBindViewHolder(holder: LoanPillViewHolder, position: Int) {
        holder.bind(pills[position])
    }

    inner class LoanPillViewHolder(private val itemBinding: RowLoanPillBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(pill: Pill) {
            with(itemBinding.chipLoanPill) {
                text = pill.title
                // The text colour is parsed twice, once for the text and once for the close icon
                // tint, so both always match.
                setTextColor(pill.textColour.parseColor())
                closeIconTint = ColorStateList.valueOf(pill.textColour.parseColor())
                chipBackgroundColor = ColorStateList.valueOf(pill.backgroundColour.parseColor())
                setOnClickListener { onPillClicked(pill) }
                isCloseIconVisible = pill.description.any() // isCloseIconVisible is equivalent to hasDescription
                // This must come after setOnClickListener, which makes the chip clickable; placed
                // earlier, the listener would turn clickability back on for pills with no
                // description.
                isClickable = pill.description.any() // Only pills with description are clickable
            }
        }

    }
}
