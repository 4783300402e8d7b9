/*
 * Maps LinkedAccount records one to one, in order, to LinkedAccountLite summaries, and defines the
 * links_lite table name constant.
 */
@file:JvmName("LinkedAccountLiteKt")

package com.renterio.banks.domain.models

const val LINKS_LITE_TABLE_NAME = "links_lite"

fun List<LinkedAccount>.toLinkedAccountsLite(): List<LinkedAccountLite> =
    this.map {
        LinkedAccountLite(
            name = it.bankDisplayName,
            logo = it.logo,
            balance = it.availableBalance,
            accountType = it.accountType,
            id = it.externalAccountID,
            isExpired = it.linkConnectionStatus == LinkConnectionStatus.EXPIRED,
            expirationDays = it.expiration,
            isCloseToExpire = it.linkConnectionStatus == LinkConnectionStatus.EXPIRING,
            isManuallyLinked = it.bankAccount is ManualLinkedAccount
        )
    }
