/*
 * Builds the request body for creating an account by copying a domain CreateAccount field by field
 * into snake_case properties. Along the way color becomes colour, the goal amount becomes an
 * AmountRaw, and the interest type becomes its raw counterpart. The JsonClass annotation gives it
 * a generated Moshi adapter. goal and interest_account_type default to null, so a JSON object may
 * leave them out.
 */
package com.renterio.account.data.remote.raw

import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.InterestType
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountRaw(
    val purpose: String,
    val emoji: String,
    val colour: String,
    val display_name: String,
    val goal: AmountRaw? = null,
    val interest_account_type: InterestTypeRaw? = null,
) {
    companion object {
        /**
         * A null goal stays null. Interest types outside the five listed, or no interest type at
         * all, send no interest_account_type.
         */
        fun fromDomain(createAccount: CreateAccount): CreateAccountRaw =
            CreateAccountRaw(
                purpose = createAccount.purpose,
                emoji = createAccount.emoji,
                colour = createAccount.color,
                display_name = createAccount.displayName,
                goal = createAccount.goal?.let { AmountRaw.fromAmount(it) },
                interest_account_type = when (createAccount.interestType) {
                    // Each of these five maps to the raw constant of the same name, and the else
                    // branch catches every other InterestType. A value added to InterestType later
                    // is therefore sent with no interest type unless it is listed here.
                    InterestType.EASY_ACCESS_HIGHEST -> InterestTypeRaw.EASY_ACCESS_HIGHEST
                    InterestType.EASY_ACCESS_PREMIUM -> InterestTypeRaw.EASY_ACCESS_PREMIUM
                    InterestType.EASY_ACCESS_FREE    -> InterestTypeRaw.EASY_ACCESS_FREE
                    InterestType.NOTICE_PERIOD_35D   -> InterestTypeRaw.NOTICE_PERIOD_35D
                    InterestType.NOTICE_PERIOD_95D   -> InterestTypeRaw.NOTICE_PERIOD_95D
                    else                             -> null
                }
            )
    }
}
