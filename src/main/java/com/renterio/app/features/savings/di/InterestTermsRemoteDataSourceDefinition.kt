package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.InterestTermsRemoteDataSource
import com.renterio.app.features.savings.service.InterestTermsService

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestTermsRemoteDataSource
 */
internal val InterestTermsRemoteDataSourceDefinition: Definition<InterestTermsRemoteDataSource> = {
    InterestTermsRemoteDataSource(get<InterestTermsService>())
}
