/*
 * Carries the raw reply to a deposit and turns it into a domain DepositResponse whose fields are
 * never null.
 */
package com.renterio.app.features.depositwithdraw.entities

import com.renterio.app.features.depositwithdraw.model.DepositResponse
import com.renterio.utilities.empty

data class DepositResponseRaw(
    private val id: String? = null,
    private val settlement_estimate: String? = null,
    private val auth_uri: String? = null
) {
    /**
     * auth_uri stays null here, yet toDepositResponse still yields an empty authentication URI for
     * it.
     */
    companion object { fun empty(): DepositResponseRaw = DepositResponseRaw(
        String.empty(),
        String.empty(),
        null
    ) }

    /**
     * Each null field is replaced by an empty string, so callers of the result need no null
     * checks.
     */
    fun toDepositResponse(): DepositResponse {
        return DepositResponse(
            settlementDateEstimate = settlement_estimate ?: String.empty(),
            id = id ?: String.empty(),
            authenticationUri = auth_uri ?: String.empty())
    }
}
