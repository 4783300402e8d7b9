/*
 * Previous-address form states: activate address search with optional text, or clear the postcode.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanPreviousAddressViewStatus {
    data class ShowFindAddressActive(val text: String?) : LoanPreviousAddressViewStatus()
    object ClearPostCode : LoanPreviousAddressViewStatus()
}
