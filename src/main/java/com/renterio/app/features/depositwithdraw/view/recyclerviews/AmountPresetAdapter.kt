/*
 * Shows a horizontal-style list of preset deposit or withdraw amounts and lets the user pick one.
 * Each row shows its amount formatted as currency in the device locale. The row's background and
 * text colour come from selectors built for the current pocket colour. A single selected index is
 * shared across rows: a click moves the highlight to the tapped row, then passes that preset to
 * the caller's callback. The setters replace the data, change the colour or clear the selection,
 * and each one rebinds every row.
 */
package com.renterio.app.features.depositwithdraw.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositPresetAmount
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.utils.context
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount

class AmountPresetAdapter(
    private var amountPresetList: List<WithdrawDepositPresetAmount> = emptyList(),
    private var pocketColor: PocketColorEnum = PocketColorEnum.PRIMARY_BLUE,
    private val clickListener: (amount: WithdrawDepositPresetAmount) -> Unit
) :
    RecyclerView.Adapter<AmountPresetAdapter.AmountPresetsHolder>() {
    // -1 means no preset is selected
    private var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountPresetsHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_amount_presets, parent, false)
        return AmountPresetsHolder(itemView)
    }

    override fun onBindViewHolder(holder: AmountPresetsHolder, position: Int) {
        // Sets the selected state on every bind, not only on selected rows, because recycled
        // holders keep the state left by their previous row.
        holder.amountLayout.isSelected = selectedPos == position
        val amount = amountPresetList[position]
        setAmountBackground(holder.amountLayout)
        // Wraps the raw preset value in Amount and formats it with the locale of the holder's
        // context, so the label follows the device locale.
        setAmountPresetTitle(holder.amountValueTextView, Amount(amount.amount).formatCurrency(holder.context.getLocaleCompat()))
        setAmountPresetViewItemClickListener(holder, holder.amountLayout, amount)
    }

    private fun setAmountBackground(amountLayout: ConstraintLayout) {
        amountLayout.background = PocketColorEnum.getPresetBackgroundSelector(amountLayout.context, pocketColor)
    }

    private fun setAmountPresetViewItemClickListener(
        holder: AmountPresetsHolder,
        view: View,
        withdrawDepositPresetAmount: WithdrawDepositPresetAmount
    ) {
        // Updates the highlight before calling the callback, so the row is already marked when the
        // caller reacts to the choice.
        view.setOnClickListener {
            selectCurrentView(holder)
            clickListener(withdrawDepositPresetAmount)
        }
    }

    private fun selectCurrentView(holder: AmountPresetsHolder) {
        // Notifies the old position, then stores the new one and notifies it too. Both rows
        // rebind, so only one row is drawn as selected; layoutPosition is the row's position as
        // currently drawn.
        notifyItemChanged(selectedPos)
        selectedPos = holder.layoutPosition
        notifyItemChanged(selectedPos)
    }

    private fun setAmountPresetTitle(
        textView: TextView,
        displayName: String,
    ) {
        textView.text = displayName
        textView.setTextColor(PocketColorEnum.getPresetForegroundSelector(textView.context, pocketColor))
    }

    override fun getItemCount(): Int {
        return amountPresetList.size
    }

    class AmountPresetsHolder(splitPresetView: View) : RecyclerView.ViewHolder(splitPresetView) {
        val amountValueTextView: TextView by bind(R.id.tv_split_action)
        val amountLayout: ConstraintLayout by bind(R.id.cnt_split_preset)
    }

    fun setList(list: List<WithdrawDepositPresetAmount>) {
        this.amountPresetList = list
        // Triggers a full rebind because any row may now hold a different preset.
        notifyDataSetChanged()
    }

    fun setColor(pocketColor: PocketColorEnum) {
        this.pocketColor = pocketColor
        // Every row's background and text selectors depend on pocketColor, so all rows must be
        // rebound.
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPos = -1
        // Rebinds all rows so none of them keeps the selected state.
        notifyDataSetChanged()
    }

}
