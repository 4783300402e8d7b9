/*
 * Shows preset amount buttons for a withdrawal or deposit and keeps track of one selected preset.
 * A tap on a row calls selectCurrentView, which rebinds both the old and the new selected rows,
 * and then passes the tapped preset to the callback. The highlight comes only from
 * onBindViewHolder comparing each position with selectedPos.
 */
package com.renterio.app.features.investments.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositPresetAmount
import app.ui.util.getContext
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount

internal class InvestmentsAmountPresetAdapter(
    private val amountPresetList: List<InvestmentsWithdrawDepositPresetAmount>,
    private val clickListener: (amountPreset: InvestmentsWithdrawDepositPresetAmount) -> Unit
) : RecyclerView.Adapter<InvestmentsAmountPresetAdapter.AmountPresetsHolder>() {

    /**
     * Starts at NO_POSITION, so no row is highlighted until the first tap.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountPresetsHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_amount_investment_presets, parent, false)
        return AmountPresetsHolder(view)
    }

    override fun onBindViewHolder(holder: AmountPresetsHolder, position: Int) {

        // This must be set on every bind because holders are reused, otherwise a recycled view
        // could keep another row's selected state.
        holder.itemView.isSelected = selectedPos == position

        val viewItem = amountPresetList[position]

        setAmountPresetTitle(
            holder.amountValueTextView,
            Amount(viewItem.amount).formatCurrency(holder.getContext().getLocaleCompat())
        )

        setAmountPresetViewItemClickListener(holder, holder.amountLayout, viewItem)
    }

    private fun setAmountPresetViewItemClickListener(
        holder: AmountPresetsHolder,
        view: View,
        withdrawDepositPresetAmount: InvestmentsWithdrawDepositPresetAmount
    ) {
        // The handler captures this holder and this item, and it is replaced whenever the holder
        // is rebound to another preset.
        view.setOnClickListener {
            selectCurrentView(holder)

            clickListener.invoke(withdrawDepositPresetAmount)
        }
    }

    private fun selectCurrentView(holder: AmountPresetsHolder) {
        // The previous row is refreshed before selectedPos changes so that it is rebound as
        // unselected. If selectedPos were updated first, the old row would keep its highlight.
        notifyItemChanged(selectedPos)
        // layoutPosition is read at tap time, so it reflects where the holder sits now rather than
        // the position it had when bound.
        selectedPos = holder.layoutPosition
        notifyItemChanged(selectedPos)
    }

    private fun setAmountPresetTitle(textView: TextView, displayName: String?) {
        textView.text = displayName
    }

    override fun getItemCount(): Int {
        return amountPresetList.size
    }

    class AmountPresetsHolder(splitPresetView: View) :
        RecyclerView.ViewHolder(splitPresetView) {

        val amountValueTextView: TextView by bind(R.id.tv_split_action)
        val amountLayout: ConstraintLayout by bind(R.id.cnt_split_preset)

    }
}
