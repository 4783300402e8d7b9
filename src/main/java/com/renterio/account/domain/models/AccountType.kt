package com.renterio.account.domain.models

/**
 * Account uses UNKNOWN when no type is given.
 */
enum class AccountType {

    PRIMARY,

    /**
     * Regular savings account
     */
    SAVINGS,

    /**
     * Saving account with interest
     */
    INTEREST,

    /**
     * Account attached to the card
     */
    CARD,

    /**
     * Cash ISA account
     */
    CASH_ISA,

    /**
     * Unknown account type
     */
    UNKNOWN
}
