/*
 * Closed set of navigation events for the loan results screen, so a `when` over them can cover
 * every case.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.switching.models.LoanRecommendedQuote

sealed class LoanResultsNavigation {
    object ChangeYourPreferences : LoanResultsNavigation()
    object Exit : LoanResultsNavigation()
    object GoBack : LoanResultsNavigation()
    object HelpBottomSheet : LoanResultsNavigation()
    data class ShowInfoDialog(val title: String, val description: String) :
        LoanResultsNavigation()

    /**
     * Carries the chosen quote together with its index in the shown list.
     */
    data class QuoteDetails(val quote: LoanRecommendedQuote, val quotePositionInList: Int) :
        LoanResultsNavigation()
}
