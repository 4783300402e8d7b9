/*
 * Quote details navigation: go back, open a recommendation URL, show an APR dialog with its title
 * and description, or show a help sheet.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanQuoteDetailsNavigation {
    object GoBack : LoanQuoteDetailsNavigation()
    data class RecommendationUrl(val url: String) : LoanQuoteDetailsNavigation()
    data class ShowAprInfoDialog(val title: String, val description: String) : LoanQuoteDetailsNavigation()
    object HelpBottomSheet : LoanQuoteDetailsNavigation()
}
