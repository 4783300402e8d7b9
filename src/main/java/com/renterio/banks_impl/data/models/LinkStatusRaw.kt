/*
 * Maps a link status string from the server to a fixed set of values and converts each one-to-one
 * to the domain LinkStatus.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.LinkStatus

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
         * Matching ignores case, so "ok" gives OK; any unrecognised string falls back to ERROR.
         */
        fun fromString(status: String): LinkStatusRaw {
            return values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: ERROR
        }
    }

    fun toModel(): LinkStatus = when(this){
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
