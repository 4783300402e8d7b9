package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.database.InterestTermsDao
import com.renterio.app.features.savings.repository.InterestTermsLocalDataSource

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestTermsLocalDataSource
 */
internal val InterestTermsLocalDataSourceDefinition: Definition<InterestTermsLocalDataSource> = {
    InterestTermsLocalDataSource(get<InterestTermsDao>())
}
