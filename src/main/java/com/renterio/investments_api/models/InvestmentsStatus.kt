package com.renterio.investments_api.models

import logging.Logger

/**
 * Defines the states in between. [ON_BOARDING_NOT_STARTED] is obviously before everything,
 * therefore, is 0. [COMPLETED] is after everything so it has the biggest height.
 */
enum class InvestmentsStatus(val height: Int) {
    /**
     * Heights must rise in flow order, since takeHighest ranks statuses by them.
     */
    ON_BOARDING_NOT_STARTED(0),
    NEEDS_DATA(1),
    NEEDS_CONFIRM(2),
    NEEDS_KYC(3),
    PENDING_KYC(4),
    PENDING(5),
    COMPLETED(6);

    companion object {
        /**
         * Unknown or differently cased names log the exception and return default instead of
         * throwing.
         */
        fun valueOf(string: String, default: InvestmentsStatus): InvestmentsStatus {
            return try {
                valueOf(string)
            } catch (e: IllegalArgumentException) {
                Logger.log("$e when getting value of InvestmentsStatus")
                default
            }
        }
    }
}
