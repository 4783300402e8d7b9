/*
 * Status of the linked bank account as used by the savings views.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.banks.models.Link

enum class SavingsViewLinkedAccountStatus {
    LINKED_ACCOUNT_OK,

    /** Linked account has no direct debit mandate.  */
    NOT_USABLE_MANDATE,
    LINKED_ACCOUNT_FAILED;

    companion object {
        /**
         * Looks only at hasDirectDebitMandate: true gives LINKED_ACCOUNT_OK, false gives
         * NOT_USABLE_MANDATE. It never returns LINKED_ACCOUNT_FAILED.
         */
        fun fromLink(link: Link): SavingsViewLinkedAccountStatus {
            return when {
                link.hasDirectDebitMandate() -> LINKED_ACCOUNT_OK
                else -> NOT_USABLE_MANDATE
            }
        }
    }
}
