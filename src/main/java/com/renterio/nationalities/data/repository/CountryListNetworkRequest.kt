/*
 * CountryRepository backed by the nationalities data source. It passes the optional filters to
 * that source and maps each returned raw country to a domain Country.
 */
package com.renterio.nationalities.data.repository

import com.renterio.nationalities.data.model.CountryStatusRaw
import com.renterio.nationalities.data.model.mapper.toCountry
import com.renterio.nationalities.domain.model.CountryStatus
import com.renterio.rest.utils.BaseNetworkRequest
import datasource.NationalitiesDataSource
import app.nationalities.repository.CountryRepository

class CountryListNetworkRequest(private val service: NationalitiesDataSource) : BaseNetworkRequest(),
    CountryRepository {

    /**
     * A null status sends a null status parameter. Otherwise the domain status is converted to its
     * raw form and then to its request parameter. The default passed to onNetworkRequest is an
     * empty list.
     */
    override suspend fun getCountries(status: CountryStatus?, query: String?) = onNetworkRequest(
        request = service.getCountries(
            status = status?.let { CountryStatusRaw.fromModel(it).statusParam() },
            searchStr = query
        ),
        transform = { countriesRaw -> countriesRaw.map { countryRaw -> countryRaw.toCountry() } },
        default = emptyList()
    )
}
