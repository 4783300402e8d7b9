/*
 * Replays a category composable for one SpendTrackerCategory: caseIndex 0 draws showCategoryIcon
 * and any other value draws CategoryRow, each receiving changedFlags with its lowest bit set
 * through updateChangedFlags.
 */
package app.spend

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.spend.ui.screens.spend.CategoryRow

class SpendTrackerCategoryLambda(val category: SpendTrackerCategory,
                                 val changedFlags: Int, val caseIndex: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        when(caseIndex) {
            0 -> showCategoryIcon(category, composer, updateChangedFlags(changedFlags or 1))
            else -> CategoryRow(category, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
