/*
 * Turns domain address requests into REST calls and maps the responses back. AddressNetworkCall
 * converts each domain value to a raw entity and gets a Retrofit Call from AddressService. It
 * passes that Call to the inherited onNetworkRequest along with a mapper and an empty raw default.
 * Each method returns Either, holding a Failure or the mapped domain result.
 */
package com.renterio.app.features.address.repository

import com.renterio.app.features.address.entities.AddressCreateRaw
import com.renterio.app.features.address.entities.AddressResponseRaw
import com.renterio.app.features.address.entities.CountryStatusRaw
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.models.AddressResultList
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.address.models.CountryStatus
import com.renterio.app.features.address.service.AddressService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface AddressRepository {

    suspend fun getAddressLookup(countryCode: String, postalCode: String): Either<Failure, AddressResultList>

    suspend fun getCountries(filterStatus: CountryStatus?): Either<Failure, List<Country>>

    suspend fun updateAddress(addressResult: AddressResult): Either<Failure, AddressResult>

    suspend fun createAddress(addressResult: AddressResult, source: String): Either<Failure, AddressResult>

    class AddressNetworkCall(private val addressService: AddressService): BaseNetworkRequest(), AddressRepository {

        // Each Call is built eagerly as an argument before onNetworkRequest runs. The last
        // argument matches the raw response type: an empty AddressResponseRaw for single results
        // and an empty list for list results.
        override suspend fun updateAddress(addressResult: AddressResult): Either<Failure, AddressResult> = onNetworkRequest(
            addressService.updateAddress(AddressResponseRaw.fromAddressResult(addressResult)), { it.toAddressLookupResult() }, AddressResponseRaw.empty()
        )

        override suspend fun createAddress(addressResult: AddressResult, source: String): Either<Failure, AddressResult> =  onNetworkRequest(
            addressService.createAddress(AddressCreateRaw.fromAddressResult(addressResult, source)), { it.toAddressLookupResult() }, AddressResponseRaw.empty()
        )

        // The domain signature takes country before postal code but the service takes postal code
        // first, so the arguments are swapped here to match. Keep that order if either signature
        // changes.
        override suspend fun getAddressLookup(countryCode: String, postalCode: String): Either<Failure, AddressResultList> = onNetworkRequest(
            addressService.getAddressLookup(postalCode, countryCode), { AddressResultList(it.map { it.toAddressLookupResult() }) }, emptyList()
        )

        // A null filter stays null, which means no status parameter is sent. Otherwise the model
        // status becomes its raw form and then its query string.
        override suspend fun getCountries(filterStatus: CountryStatus?): Either<Failure, List<Country>> = onNetworkRequest(
            addressService.getCountries(filterStatus?.let { CountryStatusRaw.fromModel(it).statusParam() }), { it.map { it.toCountry() } }, emptyList()
        )

    }

}
