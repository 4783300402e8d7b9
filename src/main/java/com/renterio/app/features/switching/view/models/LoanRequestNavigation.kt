/*
 * Outcomes of a loan request: no results, results carrying the recommendation response, or going
 * back; only the results case holds data.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.switching.models.LoanResponseRecommendation

sealed class LoanRequestNavigation {
    object LoanNoResults : LoanRequestNavigation()
    data class LoanResults(val loanResponseRecommendation: LoanResponseRecommendation) : LoanRequestNavigation()
    object GoBack : LoanRequestNavigation()
}
