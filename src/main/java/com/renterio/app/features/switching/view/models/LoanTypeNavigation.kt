/*
 * Loan type screen navigation; going back is its only event.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanTypeNavigation {
    object GoBack : LoanTypeNavigation()
}
