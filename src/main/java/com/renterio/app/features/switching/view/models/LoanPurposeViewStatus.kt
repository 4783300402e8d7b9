/*
 * Loan purpose screen states; the one case signals a missing-selection snackbar.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanPurposeViewStatus {
    object NoSelectionSnackBarError : LoanPurposeViewStatus()
}
