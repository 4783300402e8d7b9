package com.renterio.pockets.ui.interest

import com.renterio.account.domain.models.CreateAccount

//Required for pocket Conversion & AccountCreation
data class InterestCriteria(
    val prefilledAccountToCreate: CreateAccount? = null,
    val shouldCreateInterestFreeAccount: Boolean = false,
    val pocketIds: List<String>? = null
)
