/*
 * Nests an enum of five validation outcomes: empty, success, insufficient balance, and an amount
 * too low or too high.
 */
package com.renterio.investments.stocks.investwithdraw.ui.validator

class BuyStocksOrderValidator {

    enum class ValidationResult {
        EMPTY,
        SUCCESS,
        INSUFFICIENT_BALANCE,
        AMOUNT_TOO_LOW,
        AMOUNT_TOO_HIGH
    }
}
