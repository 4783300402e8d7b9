/*
 * Renders a paged, grouped list of transactions in which header entries and transaction entries
 * share one stream of TransactionBase. The grouped base adapter receives the diff callback and two
 * layouts, row_plumrow for transactions and row_title for headers. It uses isHeader to decide
 * which holder each entry gets. Transaction rows fill a PlumMenuRow, showing the logo and an
 * optional emoji on the left and the signed, coloured amount on the right.
 */
package com.renterio.app.features.home.view.recyclerviews

import android.view.View
import android.widget.TextView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.home.model.Transaction
import com.renterio.banks.domain.models.TransactionBase
import com.renterio.app.features.home.model.TransactionHeader
import com.renterio.app.features.home.model.TransactionItemDiffCallBack
import com.renterio.app.features.home.model.TransactionType
import com.renterio.platform.adapters.AbstractGroupedPagedAdapter
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor

/** Maximum lines of description */
private const val MAX_LINES_OF_TITLE = 2

/**
 * The first layout argument is used for item holders and the second for header holders, matching
 * getItemViewHolder and getHeaderViewHolder below.
 */
class TransactionsPagedAdapter : AbstractGroupedPagedAdapter<TransactionBase, Transaction, TransactionHeader, TransactionsPagedAdapter.ItemViewHolder, TransactionsPagedAdapter.HeaderViewHolder>(TransactionItemDiffCallBack(), R.layout.row_plumrow, R.layout.row_title) {
    override fun isHeader(item: TransactionBase?): Boolean {
        // The check is by runtime type only; a null entry fails the is check and is treated as an
        // item, not a header.
        return item is TransactionHeader
    }

    override fun getHeaderViewHolder(view: View): HeaderViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): ItemViewHolder {
        return ItemViewHolder(view)
    }

    class HeaderViewHolder(view: View) : BindAbleViewHolder<TransactionHeader>(view) {
        private val titleView by bind<TextView>(R.id.tv_title)

        override fun bind(item: TransactionHeader) {
            titleView.setText(item.header)
        }
    }

    class ItemViewHolder(itemView: View) : BindAbleViewHolder<Transaction>(itemView) {
        internal val pmr by bind<PlumMenuRow>(R.id.pmr_row)

        override fun bind(item: Transaction) {
            /**
             * Bind the views
             */
            pmr.apply {
                setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_smoke)
                // A null, empty or whitespace-only emoji loads the logo from its URL at the dim_32
                // size. Any other emoji shows the logo as a thumbnail with the emoji text laid
                // over it.
                if (item.emoji.isNullOrBlank()) {
                    setIconImageFromUrl(item.logo, R.dimen.dim_32)
                } else {
                    // set logo
                    setThumb(item.logo)

                    // set emoji
                    setMenuLeftEmojiTextAppearance(R.style.PlumTheme_TextAppearance_H6)
                    setMenuLeftEmojiText(item.emoji)
                }
                // Long descriptions are cut to MAX_LINES_OF_TITLE (2) lines.
                setMenuTitle(item.description, MAX_LINES_OF_TITLE)
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)

                // format amount
                val currencyFormatted = item.amount.formatCurrency(context.getLocaleCompat())

                // CREDIT amounts go through the positiveSignSuffixFormattedKey string with the
                // success tint. Every other type shows the plain formatted amount in the bold text
                // colour. Text and colour are set in both branches, so a recycled row never keeps
                // the style of a previous transaction.
                when (item.type) {
                    TransactionType.CREDIT -> {
                        setRightEditTitle(resources.getString(R.string.positiveSignSuffixFormattedKey, currencyFormatted))
                        setMenuRightTextColor(context.getThemedColor(R.attr.successTintColour))
                    }
                    else -> {
                        setRightEditTitle(currencyFormatted)
                        setMenuRightTextColor(context.getThemedColor(R.attr.textColorBoldOnLight))
                    }
                }

            }
        }
    }
}
