/*
 * Loads the user overview row under the entity's default id "1" and copies its fields into a
 * domain UserOverview, or returns null when absent.
 */
package com.renterio.user_overview_impl.data.local.user_overview

import com.renterio.user_overview.domain.models.UserOverview

class UserOverviewLocalDataSource(
    val dao: UserOverviewDao
) {

    suspend fun get(): UserOverview? {
        val userOverviewDb = dao.getById("1") ?: return null

        return UserOverview(
            valueTrend = userOverviewDb.valueTrend,
            totalValue = userOverviewDb.totalValue,
            features = userOverviewDb.features
        )
    }

}
