/*
 * Shows each beneficiary row of the splitter as a split view with its name, its share and plus and
 * minus controls, which are enabled according to flags on the row. The adapter only displays rows
 * and reports taps. It passes the tapped row to the plus or minus callback and leaves changing
 * percentages and rebuilding the row list to the caller.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.ui.views.PlumSplitView
import app.binding.onboarding.CreatePocketResult
import com.renterio.app.utils.formatPercent
import app.res.StringKeys
import app.resources.ColorResources
import com.renterio.platform.adapters.BindAbleViewHolder

class BeneficiaryAdapter(
    private val beneficiaries: List<BeneficiarySplitterRowView>,
    private val onPlusPressed: (BeneficiarySplitterRowView) -> Unit,
    private val onMinusPressed: (BeneficiarySplitterRowView) -> Unit
) : RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder>() {

    override fun getItemCount() = beneficiaries.size

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        // The position indexes straight into the list given at construction, so that list must not
        // shrink while the adapter is bound to it.
        holder.bind(beneficiaries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = CreatePocketResult.inflate(
            layoutInflater,
            parent,
            false
        )
        return BeneficiaryViewHolder(binding)
    }

    inner class BeneficiaryViewHolder(private val binding: CreatePocketResult) :
        BindAbleViewHolder<BeneficiarySplitterRowView>(binding.root) {

        override fun bind(item: BeneficiarySplitterRowView) {

            binding.apply {
                splitter.apply {
                    setPlumSplitEmoji(resources.getString(StringKeys.beneficiarySplitter_laughingEmojiKey))
                    setPlumsplitBackgroundTint(ContextCompat.getColor(context, ColorResources.smoke_mid))
                    setPlumSplitTitle(item.name)
                    // splitPercentage is a whole number, so it is divided by 100 before
                    // formatting; 25 becomes 0.25.
                    setPlumSplitSubtitle((item.splitPercentage.toDouble() / 100).formatPercent())
                    setPlumSplitMinusSignEnabled(item.minusButtonEnabled)
                    setPlumSplitPlusSignEnabled(item.plusButtonEnabled)
                    // The listener is built around the item of each bind, so a recycled row
                    // reports the row it currently shows.
                    setPlumSplitButtonListener(object : PlumSplitView.PlumSplitButtonListener {
                        override fun onPlusClicked() {
                            onPlusPressed(item)
                        }

                        override fun onMinusClicked() {
                            onMinusPressed(item)
                        }
                    })
                }
            }
        }
    }
}
