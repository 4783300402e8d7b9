/*
 * Wraps a variable-rate section state as a lazy-list item lambda whose invoke renders
 * VariableRateSection with that state.
 */
package app.fund.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State

internal class VariableRateSectionItem(
    private val state: State.VariableRateSection,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        VariableRateSection(state)
    }
}
