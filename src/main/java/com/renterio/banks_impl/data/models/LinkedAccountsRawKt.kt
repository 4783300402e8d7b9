/*
 * Turns a linked-accounts response into one domain list, links first and then manual accounts,
 * treating a missing list as empty.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.LinkedAccount

fun LinkedAccountsRaw.toLinkedAccounts(): List<LinkedAccount> {
    val links = links?.map { it.toLink() } ?: emptyList()
    val manualLinks = manual_accounts?.map { it.toManualLinkedAccount() } ?: emptyList()

    return LinkedAccount.fromLinks(links) + LinkedAccount.fromManualLinkedAccount(manualLinks)
}
