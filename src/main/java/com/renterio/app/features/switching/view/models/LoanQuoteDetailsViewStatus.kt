/*
 * Quote details screen states; a switching error is the only case.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanQuoteDetailsViewStatus {
    object SwitchingError : LoanQuoteDetailsViewStatus()
}
