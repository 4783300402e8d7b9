/*
 * Serves as the MandateRepository by forwarding reinstateMandate straight to the mandate API, with
 * no mapping or caching.
 */
package com.renterio.fundingsource_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import app.fundingsource.api.MandateApi
import repositories.MandateRepository

public class FundingSourceRemoteDataSource(
    private val api: MandateApi
) : MandateRepository {
    override suspend fun reinstateMandate(): Either<Failure, Unit> {
        return api.reinstateMandate()
    }
}
