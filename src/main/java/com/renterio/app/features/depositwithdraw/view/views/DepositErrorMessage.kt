package com.renterio.app.features.depositwithdraw.view.views

import com.renterio.app.R

/**
 * Enum with the errors that can occur during a deposit.
 * Each error holds the string resource of its message.
 */
enum class DepositErrorMessage(val errorMessage: Int) {
    /**
     * The Int is a string resource id, not the message text.
     */
    DEPOSIT_FAILED_ERROR(errorMessage = R.string.makeDepositErrorMessageKey);
}
