/*
 * Each value selects one explanation dialog: personal details, account details, account balance or
 * transaction data.
 */
package com.renterio.app.features.banks.view.models

enum class InstitutionConsentViewStatus {
    SHOW_PERSONAL_DETAILS_EXPLANATION_DIALOG,
    SHOW_ACCOUNT_DETAILS_EXPLANATION_DIALOG,
    SHOW_ACCOUNT_BALANCE_EXPLANATION_DIALOG,
    SHOW_TRANSACTION_DATA_EXPLANATION_DIALOG
}
