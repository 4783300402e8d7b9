/*
 * New loan flow destinations: loan purpose, about you, or going back.
 */
package com.renterio.app.features.switching.view.models

sealed class NewLoanNavigation {
    object LoanPurpose : NewLoanNavigation()

    object GoBack : NewLoanNavigation()

    object AboutYou : NewLoanNavigation()
}
