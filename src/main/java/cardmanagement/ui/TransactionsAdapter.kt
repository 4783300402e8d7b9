/*
 * Shows a paged list of card transactions, with separator rows between groups, in a RecyclerView.
 * Paging delivers TransactionsState items. getItemViewType maps each kind to a layout id that also
 * serves as the view type, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * passes it either the Transaction or the separator title. DiffUtil matches transactions by id and
 * separators by title, so paging updates can keep existing rows. The transaction holder derives
 * the icon, tints, subtitle, amount sign, amount color and strikethrough from the transaction's
 * status and type, and sends clicks to the constructor callback.
 */
package cardmanagement.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cardactivation.ViewIds
import app.formatting.StringFormatter
import app.resources.AttrResources
import app.resources.DrawableRes
import com.renterio.ui.utils.localeCompat
import app.resources2.AppStrings
import app.strings.StringUtils
import theme.ThemeAttrs
import app.ui.resources.GroupedViewHolder
import app.ui.resources.ViewIdResources
import app.ui.util.lazyViewHolderView as bindView
import com.renterio.app.R
import app.ui.util.resolveDataValue
import app.ui.util.resources
import com.renterio.card.ui.models.TransactionsState
import com.renterio.card.ui.models.getIcon
import com.renterio.cardApi.domain.models.Transaction
import com.renterio.cardApi.domain.models.TransactionStatus
import com.renterio.cardApi.domain.models.TransactionType
import com.renterio.ui.view.emoji.PlumEmojiImageView
import com.renterio.utilities.Amount

/**
 * onTransactionClicked receives the transaction id and, as its second argument, whether the
 * transaction type is COMBO_DEPOSIT. layoutResolver defaults to a new TransactionTextStyler.
 */
class TransactionsAdapter(
    private val layoutResolver: TransactionTextStyler = TransactionTextStyler(),
    private val onTransactionClicked: (String, currencyCode: Boolean) -> Unit,
) : PagingDataAdapter<TransactionsState, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

  // The view type is the layout resource of the row
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    // A null item, such as a paging placeholder that has not loaded yet, throws here, so every
    // bound position must hold a loaded item.
    null -> throw UnsupportedOperationException("Unknown view")
    is TransactionsState.TransactionItem -> R.layout.view_cm_transaction
    is TransactionsState.SeparatorItem -> R.layout.view_cm_transactions_title
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts rely on onCreateViewHolder having built the holder class that matches this
    // position's view type. A null item binds nothing.
    getItem(position)?.apply {
      when (this) {
        is TransactionsState.TransactionItem -> (holder as TransactionViewHolder).bind(item)
        is TransactionsState.SeparatorItem -> (holder as SeparatorViewHolder).bind(title)
      }
    }
  }

  /**
   * viewType only ever arrives as one of the two layout ids from getItemViewType. It picks both
   * the layout to inflate and the holder class. attachToRoot is false because RecyclerView
   * attaches the view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
        when (viewType) {
          R.layout.view_cm_transactions_title -> R.layout.view_cm_transactions_title
          R.layout.view_cm_transaction -> R.layout.view_cm_transaction
          else -> R.layout.view_cm_transactions_title
        },
        parent,
        false,
    )

    return when (viewType) {
      R.layout.view_cm_transactions_title -> SeparatorViewHolder(view)
      else -> TransactionViewHolder(view)
    }
  }

  companion object {
    private val ITEM_CALLBACK: DiffUtil.ItemCallback<TransactionsState> =
        object : DiffUtil.ItemCallback<TransactionsState>() {
          // Contents are compared with the state objects' equality, which decides whether a row
          // that kept its identity has to be rebound.
          override fun areContentsTheSame(
              oldItem: TransactionsState,
              newItem: TransactionsState,
          ): Boolean = oldItem == newItem

          // Transactions match by id and separators by title. A transaction whose status or amount
          // changed therefore keeps its row and is only rebound. A transaction paired with a
          // separator never counts as the same item.
          override fun areItemsTheSame(
              oldItem: TransactionsState,
              newItem: TransactionsState,
          ): Boolean =
              if (oldItem is TransactionsState.TransactionItem &&
                  newItem is TransactionsState.TransactionItem) {
                oldItem.item.id == newItem.item.id
              } else if (oldItem is TransactionsState.SeparatorItem &&
                  newItem is TransactionsState.SeparatorItem) {
                oldItem.title == newItem.title
              } else {
                false
              }
        }
  }

  /**
   * Declared inner so that bind can reach the adapter's layoutResolver and click callback.
   */
  inner class TransactionViewHolder(
      private val view: View,
  ) : GroupedViewHolder<Transaction>(view) {
    /**
     * Each view is looked up on the first access to value and then reused for every later bind of
     * this recycled holder.
     */
    private val titleLazy: Lazy<TextView> = bindView(ViewIds.tv_title)
    private val subtitleLazy: Lazy<TextView> = bindView(ViewIds.tv_subtitle)
    private val amountLazy: Lazy<TextView> = bindView(ViewIds.tv_amount)
    private val iconLazy: Lazy<PlumEmojiImageView> = bindView(ViewIds.peiv_transaction_icon)

    @Suppress("LongMethod", "ComplexMethod")
    override fun bind(item: Transaction) {
      with(layoutResolver) {
        // Resolve the icon and tint of the ImageView with reference to the status of the
        // transactions
        iconLazy.value.apply {
          // Cancelled and declined transactions get the muted dividerLine background, and every
          // other status gets tabRippleColor. This branch and the tint below must stay in step so
          // both parts of the icon change together.
          setBackgroundDrawable(
            DrawableRes.circle_icon_background_primary_small,
            when (item.status) {
              TransactionStatus.CANCELLED,
              TransactionStatus.DECLINED -> context.resolveDataValue(AttrResources.dividerLine)
              else -> context.resolveDataValue(AttrResources.tabRippleColor)
            },
          )
          // The icon is chosen from the type, status and currency together.
          setImageViewDrawableRes(item.type.getIcon(item.status, item.amount.currency))
          setImageViewTintColorAttr(
            when (item.status) {
              TransactionStatus.CANCELLED,
              TransactionStatus.DECLINED -> ThemeAttrs.colorOnSurface
              else -> ThemeAttrs.colorPrimary
            },
          )
        }

        titleLazy.value.text = item.title

        subtitleLazy.value.apply {
          val resources = this.resources
          // Refund, chargeback and chargeback-reversal rows show their type label, a space and the
          // date, whatever their status. All other types fall through to status-based labels
          // joined with a bullet.
          when (item.type) {
            TransactionType.REFUND ->
                TransactionTextStyler.setColoredText(
                  AttrResources.textSecondary,
                  this,
                  StringFormatter.join(
                    resources.getString(AppStrings.card_transactionRefundTitle),
                    " ",
                    item.subTitleDate(),
                  ),
                )
            TransactionType.CHARGEBACK ->
                TransactionTextStyler.setColoredText(
                  AttrResources.textSecondary,
                  this,
                  StringFormatter.join(
                    resources.getString(AppStrings.card_transactionChargebackTitle),
                    " ",
                    item.subTitleDate(),
                  ),
                )
            TransactionType.CHARGEBACK_REVERSAL ->
                TransactionTextStyler.setColoredText(
                  AttrResources.textSecondary,
                  this,
                  StringFormatter.join(
                    resources.getString(AppStrings.card_transactionChargebackReversalTitle),
                    " ",
                    item.subTitleDate(),
                  ),
                )
            else -> {
              // The plain date is written first. The cancelled, declined and pending branches then
              // overwrite it with a labelled text, and any other status keeps the plain date.
              TransactionTextStyler.setColoredText(AttrResources.textSecondary, this, item.subTitleDate())
              when (item.status) {
                TransactionStatus.CANCELLED ->
                    TransactionTextStyler.setColoredText(
                      AttrResources.textSecondary,
                      this,
                      StringFormatter.join(
                        resources.getString(AppStrings.card_transactionCancelledTitle),
                        " • ",
                        item.subTitleDate(),
                      ),
                    )
                // Declined is the only subtitle drawn in the error text color.
                TransactionStatus.DECLINED ->
                    TransactionTextStyler.setColoredText(
                      AttrResources.textError,
                      this,
                      StringFormatter.join(
                        resources.getString(AppStrings.card_transactionDeclinedTitle),
                        " • ",
                        item.subTitleDate(),
                      ),
                    )
                // An empty settlementEstimate shows the generic pending label. Otherwise the
                // "should arrive on" label is used, and the date is built with subTitleDate(true).
                TransactionStatus.PENDING ->
                    TransactionTextStyler.setColoredText(
                      AttrResources.textSecondary,
                      this,
                      StringFormatter.join(
                        if (item.settlementEstimate.isEmpty()) {
                          resources.getString(AppStrings.card_transactionPendingTitle)
                        } else {
                          resources.getString(AppStrings.card_transactionShouldArriveOnTitle)
                        },
                        " • ",
                        item.subTitleDate(true),
                      ),
                    )
                else -> TransactionTextStyler.setColoredText(AttrResources.textSecondary, this, item.subTitleDate())
              }
            }
          }
        }

        amountLazy.value.apply {
          // The amount is formatted with the view's locale, so separators and the currency symbol
          // follow the device settings.
          var formatAmount =
            Amount(item.amount.amount).formatCurrency(localeCompat)
          // Refunds and chargebacks get a leading plus, so a formatted amount F is shown as +F.
          // Chargeback reversals and every other type keep the formatted text unchanged.
          if (item.type == TransactionType.REFUND ||
              item.type == TransactionType.CHARGEBACK) {
            formatAmount = StringUtils.concat("+", formatAmount)
          }
          // Cancelled, declined and pending amounts use colorOnSurface. For succeeded or unknown
          // statuses, incoming types use successTintColour and outgoing types use textDefault.
          // Both whens are exhaustive expressions over the enums, so adding a status or type fails
          // to compile until it is given a branch here.
          this.setTextColor(
            context.resolveDataValue(
              when (item.status) {
                TransactionStatus.CANCELLED,
                TransactionStatus.DECLINED,
                TransactionStatus.PENDING -> ThemeAttrs.colorOnSurface
                TransactionStatus.SUCCEEDED,
                TransactionStatus.UNKNOWN -> when (item.type) {
                  TransactionType.REFUND,
                  TransactionType.CHARGEBACK,
                  TransactionType.INTERNAL_TRANSFER_IN,
                  TransactionType.TRANSFER_IN,
                  TransactionType.COMBO_DEPOSIT -> AttrResources.successTintColour
                  TransactionType.CHARGEBACK_REVERSAL,
                  TransactionType.INTERNAL_TRANSFER_OUT,
                  TransactionType.ATM_WITHDRAWAL,
                  TransactionType.TRANSFER_OUT,
                  TransactionType.UNKNOWN -> AttrResources.textDefault
                }
              },
            ),
          )
          val isCancelledOrDeclined =
              item.status == TransactionStatus.DECLINED || item.status == TransactionStatus.CANCELLED
          val cancelledOrDeclinedStrikethroughFlag = Paint.STRIKE_THRU_TEXT_FLAG
          // Recycled views keep their old paintFlags. The flag is therefore always set or cleared,
          // never left alone. OR-ing adds the strikethrough bit for cancelled or declined rows,
          // and AND-ing with its inverse removes only that bit for every other status while
          // keeping the rest of the flags.
          paintFlags =
              if (isCancelledOrDeclined) paintFlags or cancelledOrDeclinedStrikethroughFlag
              else paintFlags and cancelledOrDeclinedStrikethroughFlag.inv()
          text = formatAmount
        }

        // A new listener replaces the old one on each bind, so a recycled row reports the
        // transaction it currently shows.
        view.setOnClickListener { onTransactionClicked(item.id, item.type == TransactionType.COMBO_DEPOSIT) }
      }
    }
  }

  /**
   * Binds the title string of a separator row.
   */
  inner class SeparatorViewHolder(
      view: View,
  ) : GroupedViewHolder<String>(view) {
    private val titleLazy: Lazy<TextView> = bindView(ViewIdResources.tv_title)

    override fun bind(item: String) {
      // The keys TODAY and EARLIER_THIS_MONTH are replaced with localized titles. Any other title,
      // for example a month label, is shown exactly as given.
      val title: String = when (item) {
        "TODAY" ->
            resources.getString(AppStrings.card_transactionTodayTitle)
        "EARLIER_THIS_MONTH" ->
            resources.getString(AppStrings.card_transactionEarlierThisMonthTitle)
        else -> item
      }
      titleLazy.value.text = title
    }
  }
}
