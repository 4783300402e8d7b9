package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.InterestTermsLocalDataSource
import com.renterio.app.features.savings.repository.InterestTermsRemoteDataSource
import com.renterio.app.features.savings.repository.InterestTermsRepository
import com.renterio.app.features.savings.repository.InterestTermsRepositoryImpl
import com.renterio.rest.repository.CacheMechanism

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestTermsRepository
 */
internal val InterestTermsRepositoryDefinition: Definition<InterestTermsRepository> = {
    InterestTermsRepositoryImpl(
        get<InterestTermsRemoteDataSource>(),
        get<InterestTermsLocalDataSource>(),
        get<CacheMechanism>()
    )
}
