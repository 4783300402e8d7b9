/*
 * Declares the wait-list contract and its network-backed implementation, which builds the request
 * body, uppercases the country code and hands the resulting Call to onNetworkRequest.
 */
package com.renterio.app.features.waitlist.repository

import com.renterio.app.features.waitlist.entities.WaitListBodyRaw
import com.renterio.app.features.waitlist.service.WaitListService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.utilities.empty
import java.util.Locale

interface WaitListRepository {
    suspend fun putInWaitList(
        email: String,
        countryCode: String
    ): Either<Failure, Any>


    class WaitListRepoImplementation(
        private val service: WaitListService
    ) : BaseNetworkRequest(), WaitListRepository {
        // Locale.ROOT keeps the uppercasing independent of the device language, so "gb" becomes
        // "GB" even under a Turkish locale.
        override suspend fun putInWaitList(
            email: String,
            countryCode: String
        ): Either<Failure, Any> {

            // service.putInWaitList only creates the Retrofit Call here, and the empty transform
            // lambda throws away the response body.
            return onNetworkRequest(
                request = service.putInWaitList(
                    WaitListBodyRaw(
                        email,
                        countryCode.uppercase(Locale.ROOT)
                    )
                ),
                transform = { },
                default = String.empty()
            )
        }


    }
}
