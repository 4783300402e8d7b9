/*
 * Shows a paged list of transactions grouped under title rows. The base adapter receives the diff
 * callback and two row layouts, and it asks isHeader which holder each item needs.
 * TransactionHeader items bind their text into a title view. Every other item is bound as a
 * Transaction into a PlumMenuRow with an icon or emoji, a two-line title and a signed, coloured
 * amount.
 */
package app.ui.transactions

import app.resources.AttrResources
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.AppStrings
import app.ui.resources.AbstractGroupedPagedAdapter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils
import android.view.View
import android.widget.TextView
import com.renterio.app.IdResources
import com.renterio.app.features.home.model.TransactionItemDiffCallBack
import com.renterio.banks.domain.models.Transaction
import com.renterio.banks.domain.models.TransactionBase
import com.renterio.banks.domain.models.TransactionType
import com.renterio.banks_impl.domain.models.TransactionHeader
import com.renterio.platform.extensions.findViewLazy
import com.renterio.ui.view.list_item.PlumMenuRow

class TransactionsAdapter : AbstractGroupedPagedAdapter<TransactionBase>(
        TransactionItemDiffCallBack(),
        LayoutResources.row_plumrow,
        LayoutResources.row_title
    ) {

    override fun createHeaderViewHolder(view: View): GroupedViewHolder<TransactionBase> {
        return HeaderViewHolder(view)
    }

    override fun createItemViewHolder(view: View): GroupedViewHolder<TransactionBase> {
        return TransactionViewHolder(view)
    }

    /**
     * Any item that is not a TransactionHeader gets a TransactionViewHolder, whose bind casts it
     * to Transaction, so such items must be Transactions or the cast throws ClassCastException.
     */
    override fun isHeader(item: TransactionBase): Boolean {
        return item is TransactionHeader
    }

    class HeaderViewHolder(view: View) : GroupedViewHolder<TransactionBase>(view) {
        private val titleView by findViewLazy<TextView>(IdResources.tv_title)
        override fun bind(item: TransactionBase) {
            val header = item as TransactionHeader
            titleView.text = header.header
        }
    }

    class TransactionViewHolder(itemView: View) : GroupedViewHolder<TransactionBase>(itemView) {
        private val rowView by findViewLazy<PlumMenuRow>(ViewIdResources.pmr_row)
        override fun bind(item: TransactionBase) {

            val transaction = item as Transaction
            rowView.apply {
                setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_smoke)
                // A null or blank emoji shows the logo as a URL image at the dim_32 size;
                // otherwise the logo becomes the thumb and the emoji is drawn as text in the
                // theme's headline6 appearance.
                if (transaction.emoji.isNullOrBlank()) {
                    setIconImageFromUrl(transaction.logo, DimenResources.dim_32)
                } else {
                    setThumb(transaction.logo)
                    setMenuLeftEmojiTextAppearance(ContextThemeUtils.resolveAttrValue(context, ThemeAttrs.textAppearanceHeadline6))
                    setMenuLeftEmojiText(transaction.emoji)
                }
                setMenuTitle(transaction.description, maxTitleLines = 2)
                plumMenuRowRightLayoutState = PlumMenuRow.PlumMenuRowRightLayoutState.TEXT
                // The amount is formatted for the locale taken from the view's context.
                val amount = transaction.amount.formatCurrency(LocaleUtils.getLocale(context))
                // CREDIT gets the positive-sign format and the success tint; every other type gets
                // the negative-sign format and the default text colour. Both branches set the text
                // and the colour, so a recycled row never keeps the previous transaction's amount.
                when (transaction.type) {
                    TransactionType.CREDIT -> {
                        rightEditTitle = resources.getString(AppStrings.positiveSignSuffixFormattedKey, amount)
                        menuRightTextColor = ContextThemeUtils.resolveDataValue(context, AttrResources.successTintColour)
                    }
                    else -> {
                        rightEditTitle = resources.getString(AppStrings.negativeSignSuffixFormattedKey, amount)
                        menuRightTextColor = ContextThemeUtils.resolveDataValue(context, AttrResources.textDefault)
                    }
                }
            }

        }

    }
}
