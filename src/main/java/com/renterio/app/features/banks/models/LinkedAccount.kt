/*
 * Flattens bank links into one row per external account and copies the link-level status, consent
 * expiry and institution onto each account's row. Rows are then ordered with primary accounts
 * first and the rest by an ID order the caller gives. Each row works out its connection status
 * once, when it is built.
 */
package com.renterio.app.features.banks.models

import com.renterio.utilities.Amount
import java.io.Serializable

data class LinkedAccount constructor(
    val isPrimary: Boolean,
    val accountName: String,
    val futureBalance: Amount,
    val availableBalance: Amount,
    val lastUpdatedAt: String,
    val status: LinkStatus,
    val statusReason: LinkStatusReason,
    val expiration: String,
    val isOpenBanking: Boolean,
    val hasUsableMandate: FundingSourceStatus,
    val linkID: String,
    val externalAccountID: String,
    val canBeFundingSource: Boolean,
    val askForConsent: Boolean,
    val institution: Institution,
) : Serializable {

    companion object {
        fun fromLinks(
            links: List<Link>,
            externalAccountsSort: List<String> = emptyList()
        ): List<LinkedAccount> {
            val linkedAccounts = mutableListOf<LinkedAccount>()

            for (currentLink in links) {
                linkedAccounts.addAll(currentLink.externalAccounts.map { currentExternalAccount ->
                    createLinkedAccount(currentExternalAccount, currentLink)
                })
            }

            // sortedWith is stable, so rows that tie keep their link order; with an empty sort
            // list only the primary-first ordering applies.
            return linkedAccounts.sortedWith(getComparable(externalAccountsSort))
        }

        /**
         * An ID missing from the list gets index -1 and sorts ahead of listed ones, so list [b, a]
         * with non-primary accounts a, b, c gives c, b, a.
         */
        fun getComparable(externalAccountsSort: List<String>): Comparator<LinkedAccount> =
            compareBy<LinkedAccount> { !it.isPrimary }
                .thenBy { externalAccountsSort.indexOf(it.externalAccountID) }

        fun createLinkedAccount(
            currentExternalAccount: ExternalAccount,
            currentLink: Link
        ): LinkedAccount =
            LinkedAccount(
                currentExternalAccount.isPrimary,
                currentExternalAccount.name,
                currentExternalAccount.balance,
                currentExternalAccount.availableBalance,
                currentExternalAccount.refreshedAt,
                currentLink.status,
                currentLink.statusReason,
                currentLink.consentExpiresAt,
                currentLink.institution.isOpenBanking,
                currentExternalAccount.fundingSourceStatus,
                currentLink.id,
                currentExternalAccount.id,
                currentExternalAccount.canBeFundingSource,
                currentLink.askForConsent,
                currentLink.institution
            )
    }

    val bankDisplayName: String by lazy { institution.displayName }
    val bankName: String by lazy { institution.name }
    val logo: String by lazy { institution.logo }
    val color: String by lazy { institution.primaryColor }

    /**
     * This runs in the constructor after the primary properties are set, so it reflects the clock
     * at construction time and does not update as expiry nears; copy builds a new instance and so
     * recomputes it.
     */
    val linkConnectionStatus = LinkConnectionStatus.fromLinkAccount(this)
}
