/*
 * Declares the Room database for user overview data and the three DAO getters Room implements over
 * its features, linking overview and features statuses tables.
 */
package com.renterio.user_overview_impl.data.local

import androidx.room.RoomDatabase
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesDao
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewDao
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewDao

abstract class UserOverviewDatabase : RoomDatabase() {
    abstract fun userOverviewDao(): UserOverviewDao
    abstract fun featuresStatusesDao(): FeaturesStatusesDao
    abstract fun linkingOverviewDao(): LinkingOverviewDao
}
