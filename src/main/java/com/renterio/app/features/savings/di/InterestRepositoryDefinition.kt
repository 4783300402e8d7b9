package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.InterestLocalDataSource
import com.renterio.app.features.savings.repository.InterestRemoteDataSource
import com.renterio.app.features.savings.repository.InterestRepository
import com.renterio.app.features.savings.repository.InterestRepositoryImpl
import com.renterio.rest.repository.CacheMechanism

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestRepository
 */
internal val InterestRepositoryDefinition: Definition<InterestRepository> = {
    InterestRepositoryImpl(
        get<InterestRemoteDataSource>(),
        get<InterestLocalDataSource>(),
        get<CacheMechanism>()
    )
}
