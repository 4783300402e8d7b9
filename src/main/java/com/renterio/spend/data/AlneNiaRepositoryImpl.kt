/*
 * Gets bills from the bills-tracker API and maps the API's Either result through toBills into the
 * domain Bills model.
 */
package com.renterio.spend.data

import api.BillsTrackerApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.spend.domain.models.Bills
import com.renterio.spend.data.remote.raw.alneNia.toBills
import spendrepository.BillsTrackerRepository

class AlneNiaRepositoryImpl(private val api: BillsTrackerApi) : BillsTrackerRepository {
    override suspend fun getBills(): Either<Failure, Bills> {
        return api.getBills().map { it.toBills() }
    }
}
