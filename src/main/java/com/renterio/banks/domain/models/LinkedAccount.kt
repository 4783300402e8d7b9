/*
 * Wraps one Link together with one of its bank accounts and exposes link, institution and account
 * fields as flat properties. Fields that only an ExternalAccount carries fall back to an empty
 * string, a zero Amount, ACTIVE or true when the account is some other kind. The companion builds
 * lists from links or from manual accounts and orders them with one shared comparator.
 */
package com.renterio.banks.domain.models

import com.renterio.utilities.Amount
import java.io.Serializable
import ys.toLogoUrl

data class LinkedAccount(
    val link: Link,
    val bankAccount: BankAccount
) : Serializable {
    /**
     * Body properties are computed from link and bankAccount when the object is built, and they
     * are left out of equals, hashCode, copy and toString, which use only the two constructor
     * values.
     */
    val isPrimary = bankAccount.isPrimary
    val accountName: String = (bankAccount as? ExternalAccount)?.name.orEmpty()
    val futureBalance: Amount = (bankAccount as? ExternalAccount)?.balance ?: Amount()
    val availableBalance: Amount = (bankAccount as? ExternalAccount)?.availableBalance ?: Amount()
    val lastUpdatedAt: String = (bankAccount as? ExternalAccount)?.refreshedAt.orEmpty()
    val status: LinkStatus = link.status
    val statusReason: LinkStatusReason = link.statusReason
    val expiration: String = link.consentExpiresAt
    val isOpenBanking: Boolean = link.institution.isOpenBanking
    /**
     * Accounts that are not ExternalAccount count as ACTIVE here.
     */
    val hasUsableDirectDebitMandate: FundingSourceStatus =
        (bankAccount as? ExternalAccount)?.fundingSourceStatus ?: FundingSourceStatus.ACTIVE
    val linkID: String = link.id
    val externalAccountID: String =
        (bankAccount as? ExternalAccount)?.id ?: ""
    val canBeFundingSource: Boolean = (bankAccount as? ExternalAccount)?.canBeFundingSource ?: true
    val askForConsent: Boolean = link.institution.askForConsent

    val institution = link.institution
    /**
     * These lazy values are read from the institution on first access only, not during
     * construction.
     */
    val bankDisplayName: String by lazy { link.institution.displayName }
    val bankName: String by lazy { link.institution.name }
    val logo: String by lazy { link.institution.logo.toLogoUrl() }
    val color: String by lazy { link.institution.primaryColor }
    val linkConnectionStatus = LinkConnectionStatus.fromLinkAccount(this)
    val accountType = (bankAccount as? ExternalAccount)?.type

    companion object {
        private fun fromExternalAccount(
            currentExternalAccount: ExternalAccount,
            currentLink: Link
        ) = LinkedAccount(currentLink, currentExternalAccount)

        /**
         * Every external account of every link becomes its own entry, so a link with three
         * accounts yields three entries that share that Link.
         */
        fun fromLinks(
            links: List<Link>,
            externalAccountsSort: List<String> = emptyList()
        ): List<LinkedAccount> {
            val linkedAccounts: MutableList<LinkedAccount> = mutableListOf()
            for (currentLink in links) {
                linkedAccounts.addAll(
                    currentLink.externalAccounts.map { account ->
                        fromExternalAccount(account, currentLink)
                    }
                )
            }
            // Primary sorts first because false orders before true, and non-external accounts get
            // a null key, which sorts first. Ids missing from the list get -1. With ["b","a"] and
            // non-primary a and b, the keys are 1 and 0, so b comes before a.
            return linkedAccounts.sortedWith(getComparable(externalAccountsSort))
        }

        /**
         * Each manual account gets a new Link built only from its institution, so its other Link
         * fields keep their defaults.
         */
        fun fromManualLinkedAccount(bankAccounts: List<ManualLinkedAccount>): List<LinkedAccount> =
            bankAccounts.map { account ->
                LinkedAccount(Link(institution = account.institution), account)
            }

        // Primary accounts first, then external accounts in the given id order.
        fun getComparable(externalAccountsSort: List<String>): Comparator<LinkedAccount> =
            (compareBy<LinkedAccount> { item -> !item.bankAccount.isPrimary })
                .thenBy { item ->
                    (item.bankAccount as? ExternalAccount)?.let { externalAccountsSort.indexOf(it.id) }
                }
    }
}
