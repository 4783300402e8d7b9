/*
 * Classifies a bank link by whether it has a direct debit mandate.
 */
package com.renterio.app.features.depositwithdraw.view.models

import com.renterio.app.features.banks.models.Link

enum class LinkedAccountStatus {
    LINKED_ACCOUNT_OK,
    NOT_USABLE_MANDATE;

    companion object {
        /**
         * Any link without a mandate maps to NOT_USABLE_MANDATE.
         */
        fun fromLink(link: Link) : LinkedAccountStatus {
            val status = if (link.hasDirectDebitMandate()) {
                LINKED_ACCOUNT_OK
            } else {
                NOT_USABLE_MANDATE
            }
            return status
        }
    }
}
