/*
 * Shows a day-grouped transaction list in which each day gets a header row followed by that day's
 * transaction rows. The constructor flattens the transactions into one mixed list of headers and
 * transactions, once. getItemViewType picks the row kind from each element's runtime type, and
 * onCreateViewHolder and onBindViewHolder follow that kind. Each header carries the day's total
 * and a status that sets its text colour. Tapping a transaction row passes that transaction to the
 * click callback.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDayStatus
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDayView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTransactionsHeader
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.inflate
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.views.PlumEmojiImageView
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

private const val HEADER_VIEW = 0
private const val TRANSACTION_VIEW = 1

class BudgetControlTransactionsAdapter(
    transactions: List<BudgetControlTransaction>,
    trackerDayViews: List<BudgetControlTrackerDayView>,
    private val clickListener: (BudgetControlTransaction) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds BudgetControlTransactionsHeader and BudgetControlTransaction objects interleaved in
     * display order. It is filled only in init, so the shown rows stay fixed for the adapter's
     * lifetime.
     */
    private val groupedList = mutableListOf<Any>()

    init {
        initializeGroupedList(transactions, trackerDayViews)
    }

    /**
     * mutableMapOf keeps insertion order, so days appear in the order of their first transaction
     * and each day keeps the input order of its transactions. For example, A(Mon), B(Tue), C(Mon)
     * becomes [Mon header, A, C, Tue header, B].
     */
    private fun initializeGroupedList(transactions: List<BudgetControlTransaction>, trackerDayViews: List<BudgetControlTrackerDayView>) {
        val groupedByDay = mutableMapOf<String, MutableList<BudgetControlTransaction>>()

        transactions.forEach { transaction ->
            val day = transaction.getDayFormatted()
            // Transactions are grouped by their formatted day string, so two dates that format to
            // the same text share one header.
            groupedByDay.getOrPut(day) { mutableListOf() }.add(transaction)
        }

        groupedByDay.forEach { entry ->
            // Add a header (e.g. a date view) item
            val header = buildTransactionHeader(entry, trackerDayViews)
            groupedList.add(header)

            //Then map all the transactions that happened in that day to this object
            entry.value.forEach { transaction -> groupedList.add(transaction) }
        }
    }

    /**
     * The entry list is never empty here, because a key only exists after getOrPut has added a
     * transaction to it.
     */
    private fun buildTransactionHeader(entry: Map.Entry<String, List<BudgetControlTransaction>>, trackerDayViews: List<BudgetControlTrackerDayView>): BudgetControlTransactionsHeader {
        // The currency for the total comes from the day's first transaction.
        val currencies = entry.value.map {
            it.amount.currency
        }.firstOrNull()

        // When that currency is null, the total is computed in GBP instead.
        val dayTotalAmount = currencies?.let { currencies ->
            Amount.total(entry.value.map { it.amount }, currencies)
        } ?: Amount.total(entry.value.map { it.amount }, Currencies.GBP)

        // The tracker day is matched on the first transaction's date. With no match, the header
        // defaults to ON_TRACK.
        val trackerDayViewForDate = trackerDayViews.firstOrNull { it.budgetControlTrackerDay.date == entry.value.first().date }

        return BudgetControlTransactionsHeader(
            entry.key,
            dayTotalAmount,
            trackerDayViewForDate?.budgetControlTrackerDayStatus ?: BudgetControlTrackerDayStatus.ON_TRACK
        )
    }

    /**
     * Any element that is not a header is treated as a transaction row.
     */
    override fun getItemViewType(position: Int): Int = if (groupedList[position] is BudgetControlTransactionsHeader) HEADER_VIEW else TRANSACTION_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(
            if (viewType == HEADER_VIEW)
                R.layout.row_budget_control_transaction_header
            else
                R.layout.row_budget_control_transaction
        )
        return if(viewType == HEADER_VIEW) {
            HeaderViewHolder(
                view
            )
        } else {
            TransactionViewHolder(
                view
            )
        }
    }

    override fun getItemCount(): Int = groupedList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The safe casts mean a holder of the wrong kind is skipped without binding.
            HEADER_VIEW -> (holder as? HeaderViewHolder)?.bind(groupedList[position] as BudgetControlTransactionsHeader)
            TRANSACTION_VIEW -> (holder as? TransactionViewHolder)?.bind(groupedList[position] as BudgetControlTransaction)
        }
    }

    /**
     * Nested rather than inner, because header rows need nothing from the adapter.
     */
    class HeaderViewHolder(view: View): BindAbleViewHolder<BudgetControlTransactionsHeader>(view) {
        private val dateView: TextView by bind(R.id.tv_date)
        private val totalAmountView: TextView by bind(R.id.tv_total_amount)

        override fun bind(item: BudgetControlTransactionsHeader) {
            dateView.text = item.formattedDay
            totalAmountView.text = item.dayTotalAmount.formatCurrency(totalAmountView.localeCompat)
            // The status supplies a theme attribute, which is resolved to a colour through the
            // row's context.
            totalAmountView.setTextColor(totalAmountView.context.getThemedColor(item.budgetControlTrackerDayStatus.textColorAttr))
        }
    }

    /**
     * Inner so the row can reach the adapter's clickListener.
     */
    inner class TransactionViewHolder(view: View): BindAbleViewHolder<BudgetControlTransaction>(view) {

        private val peiCategory: PlumEmojiImageView by bind(R.id.pei_category)
        private val tvDescription: TextView by bind(R.id.tv_description)
        private val tvAmount: TextView by bind(R.id.tv_amount)

        override fun bind(item: BudgetControlTransaction) {
            peiCategory.setEmojiText(item.emoji)
            tvDescription.text = item.description
            tvAmount.text = item.amount.formatCurrency(tvAmount.context.localeCompat)

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener {
                clickListener(item)
            }
        }
    }
}
