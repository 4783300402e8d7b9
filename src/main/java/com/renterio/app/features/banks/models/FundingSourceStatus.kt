/*
 * State of an account's funding source; ExternalAccount defaults it to ACTIVE.
 */
package com.renterio.app.features.banks.models

import java.io.Serializable

enum class FundingSourceStatus : Serializable {
    ACTIVE,
    NOT_EXISTS,
    ERRORED
}
