/*
 * Possible values of an ExternalAccount's fundingSourceStatus, Serializable like
 * ExternalAccountType.
 */
package com.renterio.banks.domain.models

import java.io.Serializable

enum class FundingSourceStatus : Serializable {
    ACTIVE,
    NOT_EXISTS,
    ERRORED
}
