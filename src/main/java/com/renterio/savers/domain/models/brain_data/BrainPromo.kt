/*
 * Holds a promo's text and cta strings, plus the SavingRuleType it points to.
 */
package com.renterio.savers.domain.models.brain_data

import com.renterio.savers.domain.models.SavingRuleType

data class BrainPromo(
    val text: String,
    val cta: String,
    val saverType: SavingRuleType
)
