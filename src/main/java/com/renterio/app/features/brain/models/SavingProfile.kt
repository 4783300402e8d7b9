/*
 * Holds overdraft saving settings: saving in overdraft is off by default and the correction
 * defaults to Amount().
 */
package com.renterio.app.features.brain.models

import com.renterio.utilities.Amount

data class SavingProfile(
    val saveInOverdraft: Boolean = false,
    val overdraftCorrection: Amount = Amount()
)
