package com.renterio.spend.ui.screens.spend

import com.renterio.spend.domain.models.SpendSmarterItem

/**
 * Function object capturing the rule, passable wherever a () -> Unit click handler is expected.
 */
class SavingRuleEditClick(
    val onEditClicked: (SpendSmarterItem.SavingRule) -> Unit,
    val savingRule: SpendSmarterItem.SavingRule,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Both variants forward the saving rule to the edit callback
        when (variant) {
            0 -> onEditClicked(savingRule)
            else -> onEditClicked(savingRule)
        }
    }
}
