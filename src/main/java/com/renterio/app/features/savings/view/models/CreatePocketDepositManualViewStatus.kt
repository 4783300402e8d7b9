/*
 * Outcomes and loading states shown while making a manual pocket deposit.
 */
package com.renterio.app.features.savings.view.models

enum class CreatePocketDepositManualViewStatus {
    NOT_ENOUGH_FUNDS,
    LESS_THAN_A_POUND,
    DEPOSIT_FAILED,
    FUNDING_SOURCE_FAILED,
    NON_USABLE_MANDATE,
    LOADING,
    LOADING_ENDED,
}
