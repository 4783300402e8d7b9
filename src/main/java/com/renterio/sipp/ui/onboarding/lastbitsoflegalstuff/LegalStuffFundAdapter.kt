/*
 * Binds a fixed list of fund views into rows. Each row has an agreement sentence that links the
 * fund's name to its document and a switch showing termsAccepted. Link taps send the document link
 * to onFundLinkSelected, and switch changes send the bound item to onFundSwitchSelected. The list
 * is read as passed in; nothing here replaces it or signals changes.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorResources
import com.renterio.ui.view.list_item.PlumMenuRow
import app.binding.onboarding.NaughtyMerchantsViewModel
import app.ui.resources.GroupedViewHolder
import app.resources2.AppStrings

/** Adapter showing the selected funds with their agreement switches. */
class LegalStuffFundAdapter(
    val funds: List<LastBitsOfLegalStuffState.SelectedFundView>,
    val onFundSwitchSelected: (LastBitsOfLegalStuffState.SelectedFundView) -> Unit,
    val onFundLinkSelected: (String) -> Unit
) : RecyclerView.Adapter<LegalStuffFundAdapter.FundViewHolder>() {

    override fun getItemCount(): Int = funds.size

    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        holder.bind(funds[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return FundViewHolder(
            NaughtyMerchantsViewModel.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class FundViewHolder(
        val binding: NaughtyMerchantsViewModel
    ) : GroupedViewHolder<LastBitsOfLegalStuffState.SelectedFundView>(binding.root) {

        override fun bind(item: LastBitsOfLegalStuffState.SelectedFundView) {
            // The fund's name is both the format argument and the key of the link pair, whose
            // lambda passes the key investor information link on.
            binding.menuRow.setMenuSubtitleWithLinks(
                binding.menuRow.resources.getString(
                    AppStrings.lastBitsOfLegalStuff_iHaveReadAndAgreeToDocument,
                    item.name
                ),
                ColorResources.brand_light,
                ColorResources.smoke_light,
                item.name to { onFundLinkSelected(
                    item.keyInvestorInformationDocumentLink
                ) }
            )
            binding.menuRow.setSwitchState(item.termsAccepted)
            // A new listener is set on every bind, so a recycled row reports the item it now
            // shows.
            binding.menuRow.setFunSwitchListener(object : PlumMenuRow.FunSwitchListener {
                override fun onChecked() = onSwitchChanged(true)
                override fun onUnchecked() = onSwitchChanged(false)
                fun onSwitchChanged(checked: Boolean) {
                    // Both directions pass only the item; the view model toggles the flag, so
                    // checked goes unused.
                    onFundSwitchSelected(item)
                }
            })
        }
    }
}
