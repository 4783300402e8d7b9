/*
 * Matches status keys sent as text to raw constants, then maps each raw constant onto the model's
 * BudgetControlStatusType, so the text keys stay out of the model enum.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlStatusType

enum class BudgetControlStatusTypeRaw(private val serverKey : String){
    PAYDAY("pay_day"),
    SETUP("setup_time"),
    ACTIVATED("activated"),
    STOPPED("stopped"),
    PAUSED("paused"),
    KYC_UNDER_REVIEW("kyc_under_review"),
    KYC_NEEDED("kyc_needed"),
    UNKNOWN("");

    /**
     * The when has no else branch, so a new constant added here will not compile until it is given
     * a model counterpart.
     */
    fun toBudgetControlStatusType() : BudgetControlStatusType{
        return when(this){
            PAYDAY -> BudgetControlStatusType.PAYDAY
            SETUP -> BudgetControlStatusType.SETUP
            ACTIVATED -> BudgetControlStatusType.ACTIVATED
            STOPPED -> BudgetControlStatusType.STOPPED
            PAUSED -> BudgetControlStatusType.PAUSED
            KYC_UNDER_REVIEW -> BudgetControlStatusType.KYC_UNDER_REVIEW
            KYC_NEEDED -> BudgetControlStatusType.KYC_NEEDED
            UNKNOWN -> BudgetControlStatusType.UNKNOWN
        }
    }

    companion object{
        // Case-insensitive match on the server key; anything unmatched maps to UNKNOWN
        fun fromString(key: String?) : BudgetControlStatusTypeRaw {
            // Constants are checked in declaration order and the first match wins. A null key
            // equals no serverKey and so falls through to UNKNOWN. For example, "Paused" matches
            // PAUSED.
            return values().firstOrNull {
                it.serverKey.equals(key, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}
