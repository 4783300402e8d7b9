/*
 * Holds one budget-control transaction as it arrives from the response, with every field nullable
 * and named in snake_case, and maps it to the BudgetControlTransaction model. empty() fills each
 * field with String.empty() or AmountRaw.empty() instead of null. toBudgetControlTransaction()
 * does not rely on that: it handles null for each field on its own.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Fields are private, so code outside this class reads them only through
 * toBudgetControlTransaction().
 */
data class BudgetControlTransactionRaw(
    private val category: String? = null,
    private val label: String? = null,
    private val id: String? = null,
    private val date: String? = null,
    private val amount: AmountRaw? = null,
    private val description: String? = null,
    private val external_account_id: String? = null,
    private val currency: String? = null,
    private val merchant: String? = null,
    private val emoji: String? = null
) {

    companion object {

        /**
         * Gives a fully populated instance, with no null fields, for callers that need a
         * placeholder.
         */
        fun empty(): BudgetControlTransactionRaw {
            return BudgetControlTransactionRaw(
                category = String.empty(),
                label = String.empty(),
                id = String.empty(),
                date = String.empty(),
                amount = AmountRaw.empty(),
                description = String.empty(),
                external_account_id = String.empty(),
                currency = String.empty(),
                merchant = String.empty(),
                emoji = String.empty()
            )
        }
    }

    /**
     * Each string goes through toSafeString, and a missing amount becomes Amount.defaultAmount().
     */
    fun toBudgetControlTransaction(): BudgetControlTransaction {
        // external_account_id is the only field whose name changes, to externalAccountId, so keep
        // the two in step if the response key changes.
        return BudgetControlTransaction(
            category = category.toSafeString(),
            label = label.toSafeString(),
            id = id.toSafeString(),
            date = date.toSafeString(),
            amount = amount?.toAmount() ?: Amount.defaultAmount(),
            description = description.toSafeString(),
            externalAccountId = external_account_id.toSafeString(),
            currency = currency.toSafeString(),
            merchant = merchant.toSafeString(),
            emoji = emoji.toSafeString()
        )
    }
}
