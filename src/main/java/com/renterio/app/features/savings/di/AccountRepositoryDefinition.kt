package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.app.features.savings.repository.AccountRepository

import org.koin.core.definition.Definition

/**
 * Definition untuk AccountRepository
 */
internal val AccountRepositoryDefinition: Definition<AccountRepository> = {
    AccountRepository.AccountRepositoryImplementation(get<AccountDataStoreFactory>())
}
