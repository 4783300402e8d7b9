/*
 * Navigation events for the previous-address step; going back is its only case.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanPreviousAddressNavigation {
    object GoBack : LoanPreviousAddressNavigation()
}
