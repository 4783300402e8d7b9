/*
 * Re-runs one of two transaction row composables with the arguments it captured, acting as a
 * (Composer, Int) function so Compose can call it again; mode 0 picks the plain row and any other
 * mode the swipeable one.
 */
package app.spend

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction

/** Recompose callback that re-runs one of the transaction row composables; [mode] picks which. */
class CategoryDetailsCallback(
    val transaction: SpendCategoryTransaction,
    val categoryDetails: SpendCategoryDetails,
    val onClick: (SpendCategoryTransaction) -> Unit,
    val changedFlags: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int that Compose passes is ignored; instead, the captured flags with their lowest bit
     * set go through updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (mode) {
            0 -> renderTransactionRow(
                transaction, categoryDetails, onClick, composer, updateChangedFlags(changedFlags or 1)
            )
            else -> renderSwipeableTransaction(
                transaction, categoryDetails, onClick, composer, updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
