package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.database.AccountDatabase
import com.renterio.app.features.savings.database.InterestTermsDao

import org.koin.core.definition.Definition

/**
 * Definition untuk InterestTermsDao
 */
internal val InterestTermsDaoDefinition: Definition<InterestTermsDao> = {
    get<AccountDatabase>().interestTermsDao()
}
