/*
 * Holds whether saving happens in overdraft and an overdraft correction amount, both defaulted.
 */
package com.renterio.brain.domain.models

import com.renterio.utilities.Amount

data class SavingProfile(
    val saveInOverdraft: Boolean = false,
    val overdraftCorrection: Amount = Amount()
)
