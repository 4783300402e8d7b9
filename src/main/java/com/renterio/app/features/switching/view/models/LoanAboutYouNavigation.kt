/*
 * Navigation targets from the about-you step of the loan flow: back, or one of five follow-up
 * screens, each a singleton object.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanAboutYouNavigation {

    object GoBack : LoanAboutYouNavigation()
    object ResidentialType : LoanAboutYouNavigation()
    object MaritalStatus : LoanAboutYouNavigation()
    object NewAddress : LoanAboutYouNavigation()
    object LoanYourIncome : LoanAboutYouNavigation()
    object LoanAddressHistory : LoanAboutYouNavigation()
}
