/*
 * Lists the two states that describe a transfer's eligibility.
 */
package com.renterio.app.features.savings.view.views

enum class TransferEligibilityState {
    AMOUNT_LESS_THAN_ALLOWED,
    NOT_ENOUGH_FUNDS,
}
