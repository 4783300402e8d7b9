/*
 * Parses a link status string into a LinkStatusRaw constant and maps each constant one-to-one onto
 * LinkStatus.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.LinkStatus

// Constant names are matched against incoming status strings in fromString
enum class LinkStatusRaw {
    OK,
    ERROR,
    UPGRADING,
    UPGRADE_FAILED,
    IN_PROGRESS,
    DISABLED,
    USER_DISABLED,
    ACCOUNTS_FETCHED;

    companion object {
        /**
         * Matching ignores case, so "ok" and "Ok" both give OK. Any string matching no constant
         * name falls back to ERROR.
         */
        fun fromString(stringValue: String): LinkStatusRaw {
            return entries.firstOrNull {
                it.name.equals(stringValue, ignoreCase = true)
            } ?: ERROR
        }
    }

    fun toModel(): LinkStatus {
        // The when has no else branch, so a new constant fails compilation until it is mapped
        // here.
        return when (this) {
            OK -> LinkStatus.OK
            ERROR -> LinkStatus.ERROR
            UPGRADING -> LinkStatus.UPGRADING
            UPGRADE_FAILED -> LinkStatus.UPGRADE_FAILED
            IN_PROGRESS -> LinkStatus.IN_PROGRESS
            DISABLED -> LinkStatus.DISABLED
            USER_DISABLED -> LinkStatus.USER_DISABLED
            ACCOUNTS_FETCHED -> LinkStatus.ACCOUNTS_FETCHED
        }
    }
}
