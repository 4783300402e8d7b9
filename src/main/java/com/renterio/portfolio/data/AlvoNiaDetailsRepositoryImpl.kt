package com.renterio.portfolio.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.onboarding.ui.signup.aboutyousummary.ModelMapper
import com.renterio.portfolio.domain.models.AlvoNia
import app.portfolio.remote.AlvoNiaApi
import portfolio.orders.AlvoNiaSource

/**
 * Passes orderId through to the API and returns the fetched order.
 */
class AlvoNiaDetailsRepositoryImpl(val api: AlvoNiaApi) : AlvoNiaSource {

    override suspend fun getAlvoNiaDetails(orderId: String): Either<Failure, AlvoNia> {
        // The API result is mapped with ModelMapper to produce the AlvoNia returned here.
        return api.fetchAlvoNia(orderId)
            .map(ModelMapper(19))
    }

}
