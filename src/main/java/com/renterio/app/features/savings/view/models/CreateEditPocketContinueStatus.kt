/*
 * Pairs a create or edit network status with the account to create, which is null when omitted.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.models.CreateAccount

data class CreateEditPocketContinueStatus(
    val networkStatus: CreateEditPocketNetworkStatus,
    val accountToCreate: CreateAccount? = null
)
