package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.InterestRemoteDataSource
import com.renterio.app.features.savings.service.InterestService

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestRemoteDataSource
 */
internal val InterestRemoteDataSourceDefinition: Definition<InterestRemoteDataSource> = {
    InterestRemoteDataSource(get<InterestService>())
}
