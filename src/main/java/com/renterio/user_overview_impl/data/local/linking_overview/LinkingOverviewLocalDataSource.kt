/*
 * Loads the row stored under the entity's default id "1" and maps it to a domain LinkingOverview,
 * or returns null when none exists.
 */
package com.renterio.user_overview_impl.data.local.linking_overview

import com.renterio.user_overview.domain.models.LinkingOverview

class LinkingOverviewLocalDataSource(
    val dao: LinkingOverviewDao
) {

    suspend fun getLinkingOverview(): LinkingOverview? {
        val userOverviewDb = dao.getById("1") ?: return null

        return LinkingOverview(
            status = userOverviewDb.status,
            bankLogos = userOverviewDb.bankLogos
        )
    }

}
