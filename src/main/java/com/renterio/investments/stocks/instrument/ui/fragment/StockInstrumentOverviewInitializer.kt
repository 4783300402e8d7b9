/*
 * Produces one lazily created value for StockInstrumentOverviewFragment, chosen by caseIndex: an
 * adapter with a recurring-orders click handler, or Koin parameters taken from the fragment's
 * arguments or its activity.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import news.article.Instrument
import app.solsatia.ui.SolsaTiaAdapter
import org.koin.core.parameter.parametersOf

// The index selects which of the fragment's lazily created values is produced.
class StockInstrumentOverviewInitializer(
    private val fragment: StockInstrumentOverviewFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    /**
     * The arguments are read at call time, and a missing stockSymbol or source becomes an empty
     * string. Case 0 needs an attached fragment for requireContext, and any index other than 0 to
     * 2 takes the activity branch.
     */
    override fun invoke(): Any? = when(caseIndex) {
        0 -> SolsaTiaAdapter(fragment.requireContext(), StockInstrumentOverviewRecurringOrdersClickHandler(fragment))
        1-> parametersOf(
            fragment.arguments?.getString("stockSymbol")
                ?: "", fragment.arguments?.getString("source") ?: "")
        2 -> parametersOf(Instrument.Stock(fragment.arguments?.getString("stockSymbol") ?: ""))
        else -> parametersOf(fragment.getActivity())
    }
}
