/*
 * Defines the UI models for the AlneNia screen. The models cover the bill tile list, a monthly
 * overview that is either empty or a spending breakdown, the overall screen state and one-off
 * navigation effects. BillsAmount entries from the breakdown are what ChartEntryResolver turns
 * into donut chart entries.
 */
package com.renterio.spend.ui.models.alneNia

import com.renterio.spend.domain.models.BillTile
import com.renterio.spend.domain.models.Months
import com.renterio.utilities.Amount

object AlneNiaView {

    /**
     * Declared const so it can be used in other compile-time constant expressions.
     */
    const val REGULAR_RESOURCE_URL_PREFIX = "/regulars/"

    data class BillsAndSubscriptionsState(val tiles: List<BillTile> = emptyList())

    sealed class MonthlyOverviewState {

        object NoRegulars : MonthlyOverviewState()

        /**
         * breakDown keeps its order when ChartEntryResolver maps it to chart entries.
         */
        data class Spending(
            val month: Months,
            val total: Amount,
            val breakDown: List<BillsAmount>
        ) : MonthlyOverviewState()
    }

    /**
     * Sealed, so ChartEntryResolver.resolve can match exhaustively with no else branch, and a new
     * subclass fails to compile until it is handled there.
     */
    sealed class BillsAmount {
        data class Upcoming(val value: Amount) : BillsAmount()
        data class Paid(val value: Amount) : BillsAmount()
        data class PotentialSavings(val value: Amount) : BillsAmount()
    }

    sealed class State {
        object Loading : State()
        object Error : State()
        object Data : State()
        /**
         * Every field has a default, including click handlers that do nothing, so AlneNia() can be
         * built before any data or callbacks exist.
         */
        data class AlneNia(
            val isLoading: Boolean = false,
            val showError: Boolean = false,
            val tiles: List<BillTile> = emptyList(),
            val spending: Spending = Spending(),
            val clickEvent: AlneNiaClickEvents = AlneNiaClickEvents(
                onAddYourFirstRegularSpendPressed = {},
                onBillTileClicked = {},
                onSeeAllClicked = {}
            ),
        )
    }

    sealed class Effect {
        sealed class Navigate : Effect() {
            object AddRegular : Navigate()
            object RegularsList : Navigate()
            data class RegularDetails(val regularId: String) : Navigate()
        }
    }
}
