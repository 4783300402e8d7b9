/*
 * Emits the grouped transaction list inside a lazy item, choosing per state between swipeable and
 * plain rows and adding dividers between rows.
 */
package app.spend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.renterio.spend.ui.models.spendTracker.SpendActivityView

/**
 * Holds the screen state; Content must be called from a LazyItemScope, as renderTransactionList
 * does.
 */
class TransactionListContent(
  private val state: SpendActivityView.State,
) {
  @Composable
  fun LazyItemScope.Content() {
    state.transactions.groups.forEachIndexed { index, transactionGroup ->
      renderGroupHeader(transactionGroup)

      transactionGroup.transactions.forEach { transaction ->
        if (state.shouldShowSwipeableTransaction) {
          renderSwipeableTransaction(
            transaction = transaction,
            categoryDetails = state.details,
            onClick = state.clickEvents.onItemClicked,
          )
        } else {
          renderTransactionRow(
            transaction = transaction,
            categoryDetails = state.details,
            onClick = state.clickEvents.onItemClicked,
          )
        }

        // No divider below the transactions of the last group
        if (index != state.transactions.groups.size - 1) {
          // With three groups, every row in groups 0 and 1 gets a divider and rows in group 2 get
          // none.
          Divider()
        }
      }
    }
  }

}
