/*
 * Shows consented accounts as radio-button rows, each with name, identifier and locale-formatted
 * balance. The constructor submits the list once. When a click listener is given, the first
 * account is reported to it and marked selected, and later taps move the single selection and
 * report the tapped account's id. Without a listener, rows are disabled and unclickable, and
 * selectedPos stays NO_POSITION so no row is checked.
 */
package com.renterio.app.features.banks.view.recyclerviews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.databinding.RowConsentedAccountBinding
import com.renterio.app.features.banks.models.ConsentedAccount
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumCurrentAccountView
import com.renterio.ui.utils.getLocaleCompat

class ConsentedAccountAdapter(
    accounts: List<ConsentedAccount>,
    private val clickListener: ((accId: String) -> Unit)? = null
) : ListAdapter<ConsentedAccount, BindAbleViewHolder<ConsentedAccount>>(ConsentedAccountDiffCallBack()) {

    // Rows are only selectable when a click listener was supplied
    private val hasSelector by lazy {
        clickListener != null
    }
    /**
     * Index of the checked row; each bind compares it to the holder's position, so at most one row
     * shows checked.
     */
    var selectedPos = RecyclerView.NO_POSITION

    init {
        submitList(accounts)

        // Selection needs a listener, and first() would throw on an empty list, so both checks
        // guard the call.
        if (accounts.isNotEmpty() && hasSelector) {
            selectFirstItem(accounts)
        }
    }

    private fun selectFirstItem(list: List<ConsentedAccount>) {
        clickListener?.invoke(list.first().id)
        selectedPos = 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindAbleViewHolder<ConsentedAccount> {
        val itemBinding = RowConsentedAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<ConsentedAccount>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemHolder(private val binding: RowConsentedAccountBinding) : BindAbleViewHolder<ConsentedAccount>(binding.root) {

        override fun bind(item: ConsentedAccount) {

            with (binding.pcavAccount) {
                // Rows are recycled, so the radio state is set both ways on every bind.
                if (adapterPosition == selectedPos) checkRadioButton() else unCheckRadioButton()

                setCurrentAccountTitle(item.name)
                setCurrentAccountNumber(item.accountIdentifier)
                setCurrentAccountBalance(item.balance.formatCurrency(itemView.resources.getLocaleCompat()))

                if (hasSelector) {

                    setOnPlumCurrentAccountRadioButtonListener(object : PlumCurrentAccountView.PlumAccountSelectListener {
                        override fun onAccountSelected() {
                            // Refresh the old row to uncheck it, then the new one to check it;
                            // moving from 0 to 2 rebinds rows 0 and 2.
                            notifyItemChanged(selectedPos)
                            selectedPos = adapterPosition
                            notifyItemChanged(selectedPos)
                            clickListener?.invoke(item.id)
                        }
                    })

                } else {
                    this.isEnabled = false
                    this.isClickable = false
                }
            }
        }
    }
}
