/*
 * Builds a serializable funding-source model for investments from either a savings account or a
 * bank link. Each factory tags its result with a fixed type and productName pair, SAVINGS with
 * "savings" or FUNDING_SOURCE with "funding_source", so callers can tell the two origins apart.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.investments.models.CurrentQuote
import com.renterio.app.features.savings.models.Account
import com.renterio.app.utils.empty
import com.renterio.app.utils.toSafeString
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * quote is the only mutable property, and both factories leave it null.
 */
data class FundingAccount(
    val id: String,
    val name: String = String.empty(),
    val type: InvestmentsFundsType,
    val amount: Amount,
    val imageUrl: String = String.empty(),
    val color: String = String.empty(),
    val productName: String,
    var quote: CurrentQuote? = null,
    val emoji: String = String.empty(),
) : Serializable {
    companion object {
        /**
         * A null colour becomes an empty string and a null available balance becomes Amount(), so
         * neither field is null in the result.
         */
        fun fromAccount(
            account: Account
        ): FundingAccount {
            return FundingAccount(
                id = account.id,
                name = account.displayName.toSafeString(),
                type = InvestmentsFundsType.SAVINGS,
                amount = account.availableBalance ?: Amount(),
                color = account.color ?: String.empty(),
                productName = "savings",
                emoji = account.emoji.toSafeString()
            )
        }

        /**
         * The link's balance, logo and primary colour are copied as they are, and the id is always
         * the literal "1" rather than a value taken from the link.
         */
        fun fromLink(link: Link): FundingAccount {
            return FundingAccount(
                id = "1",
                name = link.institutionDisplayName,
                type = InvestmentsFundsType.FUNDING_SOURCE,
                amount = link.availableBalance,
                imageUrl = link.logo,
                color = link.primaryColor,
                productName = "funding_source"
            )
        }
    }
}
