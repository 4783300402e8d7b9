package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.database.AccountDao
import com.renterio.app.features.savings.database.GoalCompletedDao
import com.renterio.app.features.savings.repository.AccountCacheDataStore

import org.koin.core.definition.Definition

/**
 * Definition untuk AccountCacheDataStore
 */
internal val AccountCacheDataStoreDefinition: Definition<AccountCacheDataStore> = {
    AccountCacheDataStore(get<AccountDao>(), get<GoalCompletedDao>())
}
