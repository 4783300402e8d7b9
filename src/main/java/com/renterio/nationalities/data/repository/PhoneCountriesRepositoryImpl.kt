/*
 * PhoneCountriesRepository that fetches phone countries from its data source. It converts the
 * payload into domain PhoneCountries through the core map extension.
 */
package com.renterio.nationalities.data.repository

import com.renterio.core.map
import com.renterio.nationalities.data.model.mapper.toPhoneCountries
import datasource.PhoneCountriesDataSource
import repository.PhoneCountriesRepository

class PhoneCountriesRepositoryImpl(
    private val api: PhoneCountriesDataSource
) : PhoneCountriesRepository {
    override suspend fun getPhoneCountries() = api.getPhoneCountries().map { it.toPhoneCountries() }
}
