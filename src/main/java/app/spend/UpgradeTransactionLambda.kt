/*
 * Re-runs one of two row composables with the transaction and category captured at construction,
 * so it can be handed on as a Composer callback.
 */
package app.spend

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction

// Restarts one of the transaction row composables with the captured changed flags.
class UpgradeTransactionLambda(
    private val transaction: SpendCategoryTransaction,
    private val category: SpendCategoryDetails,
    private val changed: Int,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * changedArg is not used. The flags come from the captured changed with its lowest bit forced
     * on, so 4 becomes 5, and then pass through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        // classId 0 picks the transaction row, and every other value picks the merchant icons row.
        when (classId) {
            0 -> SpendCategoryTransactionsComponentKt.SpendUpgradeTransactionRow(
                transaction,
                category,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> SpendCategoryTransactionsComponentKt.UpgradeCategoryRowMerchantIcons(
                transaction,
                category,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
