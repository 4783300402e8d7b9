/*
 * Kinds of external account; CREDIT_CARD changes which balance ExternalAccount exposes.
 */
package com.renterio.app.features.banks.models

import java.io.Serializable

enum class ExternalAccountType : Serializable {
    BANK_ACCOUNT,
    BUSINESS_ACCOUNT,
    CREDIT_CARD
}
