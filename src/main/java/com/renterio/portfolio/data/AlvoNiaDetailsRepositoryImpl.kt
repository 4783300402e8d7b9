/*
 * Fetches one order by id through AlvoNiaApi and turns the raw payload into an AlvoNia domain
 * model inside map on the returned Either.
 */
package com.renterio.portfolio.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.portfolio.domain.models.AlvoNia
import com.renterio.portfolio.domain.models.AlvoNiaType
import com.renterio.portfolio.domain.models.FundStatus
import com.renterio.utilities.Amount
import app.portfolio.remote.AlvoNiaApi
import portfolio.orders.AlvoNiaSource

/**
 * Holds no state of its own; each call goes straight to the api it was built with.
 */
internal class AlvoNiaDetailsRepositoryImpl(val api: AlvoNiaApi) : AlvoNiaSource {

    /**
     * Every argument passed to AlvoNia has a fallback, so none of them is null; for example,
     * units_bought null and units_to_sell 5.0 give units 5.0.
     */
    override suspend fun getAlvoNia(orderId: String): Either<Failure, AlvoNia> {
        // The raw order mapped as the compiled ModelMapper's case 19 does: missing fields become
        // UNKNOWN, an empty string, 0.0 or Amount(); units prefers units bought over units to sell.
        return api.fetchAlvoNia(orderId)
            .map { raw ->
                val data = raw.data
                AlvoNia(orderType = data.order_type?.toAlvoNiaType() ?: AlvoNiaType.UNKNOWN, status = data.status?.toFundStatus() ?: FundStatus.UNKNOWN, logo = data.image_url ?: "", destination = data.destination_name ?: "", source = data.source_name ?: "", units = data.units_bought ?: data.units_to_sell ?: 0.0, completionEstimate = data.completion_estimate ?: "", createdAt = data.created_at ?: "", completedAt = data.completed_at ?: "", amount = data.amount?.toAmount() ?: Amount(), sellAmountRequested = data.amount_requested?.toAmount() ?: Amount(), sellAmountConfirmed = data.amount_sold?.toAmount() ?: Amount())
            }
    }

}
