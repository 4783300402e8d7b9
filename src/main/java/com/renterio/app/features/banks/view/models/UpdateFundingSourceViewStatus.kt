/*
 * Sealed set of view states: in progress, a generic error, an error carrying a message text,
 * incomplete fields, or success.
 */
package com.renterio.app.features.banks.view.models

sealed class UpdateFundingSourceViewStatus {
    object InProgress : UpdateFundingSourceViewStatus()
    object GenericError : UpdateFundingSourceViewStatus()
    data class ErrorWithMessage(val errorMessage: String) : UpdateFundingSourceViewStatus()
    object FieldsIncomplete : UpdateFundingSourceViewStatus()
    object Success : UpdateFundingSourceViewStatus()
}
