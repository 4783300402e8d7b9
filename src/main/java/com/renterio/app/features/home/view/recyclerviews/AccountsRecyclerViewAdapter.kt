/*
 * Shows the linked accounts as rows followed by exactly one footer row, which sits at the position
 * equal to the list size. Each account row shows the bank display name and a circle-cropped logo
 * loaded from a URL. It also shows an amount text that is the formatted future balance, a
 * hidden-amount string when the "privacy_linked_accounts" preference is set, or a warning symbol
 * when the connection status is not OK. Account clicks pass the external account ID and a
 * needs-linking flag, while the footer's click listener is attached once when its holder is
 * created.
 */
package com.renterio.app.features.home.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.banks.models.LinkConnectionStatus
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.emojidialog.emoji.categoryUnicodes.SymbolsCategoryUnicodes
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getResources
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.loadFromUrlCircleCropWithFallback
import com.renterio.utilities.Amount

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Negative so it cannot clash with VIEW_TYPE_ITEM; getItemViewType only ever returns these two
 * values.
 */
private const val VIEW_TYPE_FOOTER = -1
private const val VIEW_TYPE_ITEM = 1

class AccountsRecyclerViewAdapter(
    private val linksList: List<LinkedAccount>,
    private var onFooterClickedListener: () -> Unit,
    private var onAccountClickedListener: (accountId: String, requiresLinking: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder receives its click callback here, at creation, rather than at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (isFooterByViewType(viewType)) {
            FooterViewHolder(parent.inflate(R.layout.cell_linked_account_footer), onFooterClickedListener)
        } else {
            ItemViewHolder(parent.inflate(R.layout.cell_linked_account), onAccountClickedListener)
        }

    /**
     * With 3 accounts, positions 0–2 are items and position 3 is the footer; with an empty list,
     * position 0 is the footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == linksList.size) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }

    // One extra slot for the footer after the accounts
    override fun getItemCount(): Int = linksList.size + 1

    /**
     * Footer rows carry no data, so only item positions are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isFooterByPosition(position)) {
            (holder as? ItemViewHolder)?.bind(linksList[position])
        }
    }

    /**
     * Goes through getItemViewType, so footer detection stays tied to the size comparison there.
     */
    private fun isFooterByPosition(position: Int): Boolean = getItemViewType(position) == VIEW_TYPE_FOOTER

    private fun isFooterByViewType(viewType: Int): Boolean = viewType == VIEW_TYPE_FOOTER

    /**
     * Fills a row from one LinkedAccount and reports taps through onItemClicked.
     */
    class ItemViewHolder(private val view: View, private val onItemClicked: (String, Boolean) -> Unit) : BindAbleViewHolder<LinkedAccount>(view), KoinComponent {

        /**
         * Resolved through Koin on first access.
         */
        private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
        /**
         * Read lazily on the first bind and then cached for this holder's lifetime, so a
         * preference change is not seen by holders already created.
         */
        private val hiddenAmount: Boolean by lazy { sharedPrefsUseCase.getBoolean("privacy_linked_accounts") }

        private val logoImageView: ImageView by bind(R.id.iv_logo)
        private val amountEmojiTextView: EmojiTextView by bind(R.id.etv_amount)
        private val titleTextView: TextView by bind(R.id.tv_name)
        /**
         * Size of the dim_40 resource truncated to whole pixels and passed to the image loader.
         */
        private val size = getResources().getDimension(R.dimen.dim_40).toInt()

        override fun bind(item: LinkedAccount) {
            setAmountEmojiTitle(item)
            titleTextView.text = item.bankDisplayName
            logoImageView.loadFromUrlCircleCropWithFallback(item.logo, size, R.drawable.ic_bank, R.drawable.ic_bank)
            // Reset on every bind so that a recycled holder reports its current item; the flag is
            // true for any status other than OK.
            view.setOnClickListener { onItemClicked(item.externalAccountID, item.linkConnectionStatus != LinkConnectionStatus.OK) }
        }

        private fun setAmountEmojiTitle(item: LinkedAccount) {
            // Only an OK connection shows money; every other status shows the warning symbol
            // instead of a balance.
            when (item.linkConnectionStatus) {
                LinkConnectionStatus.OK -> {
                    val amount: Amount = item.futureBalance
                    checkHidden(amount)
                }
                else -> amountEmojiTextView.text = SymbolsCategoryUnicodes.WARNING.unicodeString
            }
        }

        /**
         * Formats with the view's locale, so separators and currency placement follow the device
         * settings.
         */
        private fun checkHidden(amount: Amount) {
            amountEmojiTextView.text =
                if (hiddenAmount) amountEmojiTextView.context.getString(R.string.privacyLinkedAccountsHiddenKey)
                else amount.formatCurrency(amountEmojiTextView.getLocaleCompat())
        }
    }

    /**
     * Has no bind step; its whole behaviour is the click callback.
     */
    class FooterViewHolder(view: View, private val onItemClicked: () -> Unit) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener { onItemClicked() }
        }
    }
}
