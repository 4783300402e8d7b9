/*
 * Builds the raw form of a new savings account from a CreateAccount model. fromCreateAccount
 * copies the fields one by one, renaming color to colour and displayName to display_name. It
 * converts the goal with GoalAmountRaw.fromAmount and maps the interest type to its raw
 * counterpart or to null.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestType
import com.renterio.utilities.empty

data class CreateAccountRaw(
    private val purpose: String,
    private val emoji: String,
    private val colour: String,
    private val display_name: String,
    private val goal: GoalAmountRaw? = null,
    private val interest_account_type: InterestTypeRaw? = null
) {
    companion object {

        /**
         * The four string fields are non-nullable, so each must be given here. goal gets
         * GoalAmountRaw.empty(), while interest_account_type is left null instead of receiving a
         * default.
         */
        fun empty(): CreateAccountRaw {
            return CreateAccountRaw(
                emoji = String.empty(),
                purpose = String.empty(),
                colour = String.empty(),
                display_name = String.empty(),
                goal = GoalAmountRaw.empty(),
                interest_account_type = null
            )
        }

        fun fromCreateAccount(createAccount: CreateAccount): CreateAccountRaw {
            return CreateAccountRaw(
                emoji = createAccount.emoji,
                purpose = createAccount.purpose,
                colour = createAccount.color,
                display_name = createAccount.displayName,
                goal = GoalAmountRaw.fromAmount(createAccount.goal),
                interest_account_type = convertInterestType(createAccount.interestType)
            )
        }

        /**
         * Each interest type with a wire value sends it. NO_INTEREST sends a null
         * interest_account_type.
         */
        private fun convertInterestType(interestType: InterestType): InterestTypeRaw? {
            // The else branch catches every InterestType not listed above. A newly added type
            // therefore maps to null, the same as no interest, until it gets its own branch here.
            return when (interestType) {
                InterestType.EASY_ACCESS_PREMIUM -> InterestTypeRaw.EASY_ACCESS_PREMIUM
                InterestType.EASY_ACCESS_FREE -> InterestTypeRaw.EASY_ACCESS_FREE
                InterestType.NOTICE_PERIOD_35D -> InterestTypeRaw.NOTICE_PERIOD_35D
                InterestType.NOTICE_PERIOD_95D -> InterestTypeRaw.NOTICE_PERIOD_95D
                else -> null
            }
        }
    }
}
