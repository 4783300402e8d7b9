/*
 * Event carrying the account to open on the terms screen.
 */
package com.renterio.pockets.ui.delete

import com.renterio.account.domain.models.CreateAccount

data class ToInterestCreation(
    val accountToCreate: CreateAccount
) : DeleteAccountConfirmationEvent()
