/*
 * Lists the status values a funding source view can report, including MFA and error outcomes.
 */
package com.renterio.app.features.banks.view.models

enum class FundingSourceViewStatus {
    STATUS_IN_PROGRESS,
    STATUS_LOGIN_SUCCESS,
    STATUS_ACCOUNTS_FETCHED,
    STATUS_MFA_REQUIRED,
    STATUS_OK,
    STATUS_ERROR,
    STATUS_NO_BANK_ACCOUNT_FOUND_ERROR,
    SUCCESSFUL_CALL
}
