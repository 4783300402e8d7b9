package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.database.AccountDatabase
import com.renterio.app.features.savings.database.InterestProductDao

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestProductDao
 */
internal val InterestProductDaoDefinition: Definition<InterestProductDao> = {
    get<AccountDatabase>().interestProductDao()
}
