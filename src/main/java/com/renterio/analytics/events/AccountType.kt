/*
 * Names the role of a linked account; value gives the lowercase entry name, such as
 * "main_account".
 */
package com.renterio.analytics.events

enum class AccountType {
    MAIN_ACCOUNT,
    ADDITIONAL_ACCOUNT,
    ;

    companion object

    val value get() = name.lowercase()
}
