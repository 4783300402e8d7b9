/*
 * Statuses of the create-pocket deposit step, including the manual deposit and broken mandate
 * cases.
 */
package com.renterio.app.features.savings.view.models

enum class CreatePocketDepositViewStatus {
    READY_TO_DEPOSIT,
    DEPOSIT_FAILED,
    LOADING,
    LOADING_ENDED,
    MANUAL_DEPOSIT,
    BROKEN_MANDATE
}
