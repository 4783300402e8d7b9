package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountCacheDataStore
import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.app.features.savings.repository.AccountRemoteDataStore

import org.koin.core.definition.Definition

/**
 * Definition untuk AccountDataStoreFactory
 */
internal val AccountDataStoreFactoryDefinition: Definition<AccountDataStoreFactory> = {
    AccountDataStoreFactory(get<AccountCacheDataStore>(), get<AccountRemoteDataStore>())
}
