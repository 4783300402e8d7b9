/*
 * Kinds of account an ExternalAccount's type property can hold.
 */
package com.renterio.banks.domain.models

import java.io.Serializable

enum class ExternalAccountType : Serializable {
    BANK_ACCOUNT,
    BUSINESS_ACCOUNT,
    CREDIT_CARD
}
