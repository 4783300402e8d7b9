package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.database.InterestProductDao
import com.renterio.app.features.savings.repository.InterestLocalDataSource

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestLocalDataSource
 */
internal val InterestLocalDataSourceDefinition: Definition<InterestLocalDataSource> = {
    InterestLocalDataSource(get<InterestProductDao>())
}
