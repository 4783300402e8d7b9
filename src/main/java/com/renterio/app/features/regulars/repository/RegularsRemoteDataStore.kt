/*
 * Fetches, creates, updates and deletes regular expenses over the network through RegularsService.
 * Each method hands onNetworkRequest three things: the service call's result, a mapper from the
 * raw response to the app model, and an empty value of the raw type. The outcome comes back as an
 * Either<Failure, …>.
 */
package com.renterio.app.features.regulars.repository

import com.renterio.app.features.regulars.entities.RegularExpenseRaw
import com.renterio.app.features.regulars.entities.UpdatingRegularRaw
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.UpdatingRegular
import com.renterio.app.features.regulars.service.RegularsService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.utilities.empty

class RegularsRemoteDataStore(private val service: RegularsService) : BaseNetworkRequest() {

    /**
     * Each raw item in the response list is mapped to a RegularExpense, and emptyList() is the
     * empty value.
     */
    suspend fun getRegulars(): Either<Failure, List<RegularExpense>> {
        return onNetworkRequest(this.service.getRegulars(), {
            it.map { item -> item.toRegularExpense() }
        }, emptyList())
    }

    /**
     * The UpdatingRegular is converted to its raw form before sending, and the returned raw
     * expense is mapped back to a RegularExpense.
     */
    suspend fun updateRegular(id: String, regular: UpdatingRegular): Either<Failure, RegularExpense> {
        return onNetworkRequest(
            this.service.updateRegular(id, UpdatingRegularRaw.from(regular)),
            { it.toRegularExpense() },
            RegularExpenseRaw.empty()
        )
    }

    suspend fun createNewRegular(newRegular: UpdatingRegular): Either<Failure, RegularExpense> {
        return onNetworkRequest(
            this.service.createNewRegular(UpdatingRegularRaw.from(newRegular)),
            { it.toRegularExpense() },
            RegularExpenseRaw.empty()
        )
    }

    /**
     * The mapper ignores the body, so a success carries no data, and String.empty() is the empty
     * value.
     */
    suspend fun deleteRegular(id: String): Either<Failure, Any> {
        return onNetworkRequest(
            this.service.deleteRegular(id),
            { },
            String.empty()
        )
    }

}
