/*
 * A sealed type whose one variant, SavingRule, pairs Int ids for title, content and image with a
 * SavingRuleType.
 */
package com.renterio.spend.domain.models

import com.renterio.savers.domain.models.SavingRuleType

sealed class SpendSmarterItem {
    /**
     * Left unset, a rule is inactive, needs no upgrade and has orderItem 0; type has no default.
     */
    data class SavingRule(
        val titleId: Int,
        val contentId: Int,
        val imageId: Int,
        val isActive: Boolean = false,
        val isUpgradeRequired: Boolean = false,
        val type: SavingRuleType,
        val orderItem: Int = 0,
    ) : SpendSmarterItem()
}
