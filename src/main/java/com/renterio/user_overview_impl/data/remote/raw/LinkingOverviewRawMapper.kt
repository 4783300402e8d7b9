package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.user_overview.domain.models.LinkStatus
import com.renterio.user_overview.domain.models.LinkingOverview

/**
 * The overall link status (matched by name, ignoring case; a missing or unknown status counts as
 * an error) and the logos of the linked accounts in their given order.
 */
internal fun LinkingOverviewRaw.toDomain(): LinkingOverview {
    val linkStatus = when (LinkStatusRaw.values().firstOrNull { it.name.equals(status, ignoreCase = true) }) {
        null -> LinkStatus.ERROR
        LinkStatusRaw.OK -> LinkStatus.OK
        LinkStatusRaw.WARNING -> LinkStatus.WARNING
        LinkStatusRaw.ERROR -> LinkStatus.ERROR
    }
    return LinkingOverview(
        status = linkStatus,
        bankLogos = linked_accounts.sortedBy { it.order }.map { it.logo.orEmpty() },
    )
}
