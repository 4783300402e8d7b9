/*
 * Supplies source parameter values that name where linking was opened from.
 */
package com.renterio.analytics.events

enum class LinkingScreenSourceProperties(override val value: String) : EventParameter {
    PERSONAL_DETAILS("personal_details"),
    MANAGE_ACCOUNTS("manage_accounts_homescreen"),
    MANAGE_ACCOUNTS_SPEND("manage_accounts_spend_tab"),
    ;

    override val key: String get() = "source"

    companion object {
        /**
         * Never returns MANAGE_ACCOUNTS_SPEND: true gives MANAGE_ACCOUNTS and false gives
         * PERSONAL_DETAILS.
         */
        fun forManageAccounts(isManageAccounts: Boolean) =
            if (isManageAccounts) MANAGE_ACCOUNTS else PERSONAL_DETAILS
    }
}
