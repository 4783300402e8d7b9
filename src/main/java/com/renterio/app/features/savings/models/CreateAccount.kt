/*
 * Describes the fields needed to create a savings pocket, with an optional goal and no interest by
 * default. It also offers two preset pockets that share the default purpose and emoji and differ
 * in colour, name and interest type.
 */
package com.renterio.app.features.savings.models

import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount
import java.io.Serializable

data class CreateAccount(
    val purpose: String, val emoji: String, val color: String,
    val displayName: String, val goal: Amount? = null,
    val interestType: InterestType = InterestType.NO_INTEREST
) : Serializable {
    companion object {
        const val DEFAULT_PURPOSE = "general_savings"

        /**
         * A getter rather than a stored value, so each read builds a fresh instance;
         * premiumInterestPocket below works the same way.
         */
        val freeInterestPocket: CreateAccount
            get() = CreateAccount(
                DEFAULT_PURPOSE, "📊", PocketColorEnum.GREEN.toString(),
                "Basic Easy Access Savings", null, InterestType.EASY_ACCESS_FREE
            )

        val premiumInterestPocket: CreateAccount
            get() = CreateAccount(
                DEFAULT_PURPOSE, "📊", PocketColorEnum.BLUE.toString(),
                "Easy Access Savings", null, InterestType.EASY_ACCESS_PREMIUM
            )
    }
}
