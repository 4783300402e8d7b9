/*
 * Describes a request to create a savings pocket: purpose, emoji, colour name, display name, an
 * optional goal and an interest type that defaults to none. The companion offers preset requests
 * for three easy-access interest tiers, which share DEFAULT_PURPOSE and one emoji and differ in
 * colour, name and type, plus checks that decide from a feature list, and for the free tier an
 * account list, whether each tier may be offered.
 */
package com.renterio.account.domain.models

import com.renterio.config.models.Feature
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount
import java.io.Serializable

data class CreateAccount(val purpose: String,
                         val emoji: String,
                         val color: String,
                         val displayName: String,
                         val goal: Amount? = null,
                         val interestType: InterestType = InterestType.NO_INTEREST) : Serializable {
    companion object {
        private fun hasExceededAmountOfInterestPockets(accounts: List<Account>?): Boolean {
            val interestPocketsSize = accounts?.count { account -> account.interestType == InterestType.EASY_ACCESS_FREE } ?: 0
            // Allows at most one EASY_ACCESS_FREE pocket: a null or empty list counts 0 and
            // passes, but a single existing free pocket already blocks.
            return interestPocketsSize >= 1
        }

        val premiumInterestPocket: CreateAccount
            get() {
                return CreateAccount(DEFAULT_PURPOSE, "\uD83D\uDCCA", PocketColorEnum.BLUE.toString(), "Standard Easy Access Savings", interestType = InterestType.EASY_ACCESS_PREMIUM)
            }
        val freeInterestPocket: CreateAccount
            get() {
                return CreateAccount(DEFAULT_PURPOSE, "\uD83D\uDCCA", PocketColorEnum.GREEN.toString(), "Basic Easy Access Savings", interestType = InterestType.EASY_ACCESS_FREE)
            }

        const val DEFAULT_PURPOSE: String = "general_savings"

        val highestInterestPocket: CreateAccount
            get() {
                return CreateAccount(DEFAULT_PURPOSE, "\uD83D\uDCCA", PocketColorEnum.GREY.toString(), "Premium Easy Access Savings", interestType = InterestType.EASY_ACCESS_HIGHEST)
            }

        fun canCreateCustomizableInterestPocket(features: List<Feature>): Boolean {
            return features.contains(Feature.INTEREST_PRO)
        }

        fun canCreateHighestInterestPocket(features: List<Feature>): Boolean {
            return features.contains(Feature.INTEREST_HIGHEST)
        }

        /**
         * True only when INTEREST_FREE is enabled and no EASY_ACCESS_FREE pocket exists yet;
         * pockets of other interest types are ignored.
         */
        fun canCreateRestrictedInterestPocket(features: List<Feature>, accounts: List<Account>?): Boolean {
            return !hasExceededAmountOfInterestPockets(accounts) && features.contains(Feature.INTEREST_FREE)

        }
    }
}
