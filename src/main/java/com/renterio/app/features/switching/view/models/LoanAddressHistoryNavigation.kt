/*
 * Navigation targets from address history: go back or add another address.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanAddressHistoryNavigation {
    object GoBack : LoanAddressHistoryNavigation()
    object AddAddress : LoanAddressHistoryNavigation()
}
