package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountRemoteDataStore
import com.renterio.app.features.savings.service.AccountService

import org.koin.core.definition.Definition

/**
 * Definition untuk AccountRemoteDataStore
 */
internal val AccountRemoteDataStoreDefinition: Definition<AccountRemoteDataStore> = {
    AccountRemoteDataStore(get<AccountService>())
}
