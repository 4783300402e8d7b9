package com.renterio.banks.domain.models

import com.renterio.fundingsource.domain.models.FundingSource

/** Status of a linked account. */
enum class LinkedAccountStatus {
    /**
     * The Wallet link is OK.
     */
    LINKED_ACCOUNT_OK,

    /**
     * The user has not a usable mandate yet.
     * */
    NOT_USABLE_MANDATE;

    companion object {

        /**
         * Only the direct-debit mandate flag decides the result; no other FundingSource field
         * matters.
         */
        fun fromFundingSource(it: FundingSource): LinkedAccountStatus {
            return if (it.hasUsableDirectDebitMandate) {
                LINKED_ACCOUNT_OK
            } else {
                NOT_USABLE_MANDATE
            }
        }
    }
}
