/*
 * Shows external accounts as radio-button rows with name, an account number and locale-formatted
 * balance. On construction the list is submitted and, if it is not empty, the first account's id
 * is passed to the click listener, matching selectedPos starting at 0. Each tap moves the single
 * checked row and reports the tapped id.
 */
package com.renterio.app.features.banks.view.recyclerviews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renterio.app.databinding.RowExternalAccountBinding
import com.renterio.app.features.banks.models.ExternalAccount
import com.renterio.app.features.banks.models.ExternalAccountDiffCallBack
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumCurrentAccountView
import com.renterio.ui.utils.getLocaleCompat

class ExternalAccountAdapter(
    list: List<ExternalAccount>,
    private val clickListener: (accId: String) -> Unit
) : ListAdapter<ExternalAccount, BindAbleViewHolder<ExternalAccount>>(ExternalAccountDiffCallBack()) {


    /**
     * Starts at 0 so the first row is checked on its first bind, before any tap; with an empty
     * list it points at no row.
     */
    var selectedPos = 0

    init {
        submitList(list)

        if (list.isNotEmpty()) {
            clickListener(list.first().id)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindAbleViewHolder<ExternalAccount> {
        val binding = RowExternalAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountListHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<ExternalAccount>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AccountListHolder(private val binding: RowExternalAccountBinding, val clickListener: (accId: String) -> Unit) : BindAbleViewHolder<ExternalAccount>(binding.root) {

        override fun bind(item: ExternalAccount) {

            with (binding.pcavAccount) {
                if (adapterPosition == selectedPos) checkRadioButton() else unCheckRadioButton()

                setCurrentAccountTitle(item.name)
                // Shows the first non-blank of iban, bicSwift and accountNumber; a blank iban with
                // a non-blank bicSwift shows bicSwift, and if all are blank null is passed.
                setCurrentAccountNumber(listOf(item.iban, item.bicSwift, item.accountNumber).firstOrNull { !it.isBlank() })
                setCurrentAccountBalance(item.availableBalance.formatCurrency(itemView.resources.getLocaleCompat()))

                setOnPlumCurrentAccountRadioButtonListener(object : PlumCurrentAccountView.PlumAccountSelectListener {
                    override fun onAccountSelected() {
                        // Unchecks the old row before checking the tapped one, then reports the id
                        // through the holder's listener, which is the adapter's own.
                        notifyItemChanged(selectedPos)
                        selectedPos = adapterPosition
                        notifyItemChanged(selectedPos)
                        clickListener.invoke(item.id)
                    }
                })
            }
        }
    }
}
