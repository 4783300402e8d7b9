/*
 * Defines splitter access and a nested implementation that calls SplitterService directly, without
 * a separate data store. Each method passes a service call to onNetworkRequest and converts the
 * raw reply with toSplitter. Each also gives SplitterRaw.empty() as the third argument.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.entities.SplitterRaw
import com.renterio.app.features.brain.models.Splitter
import com.renterio.app.features.brain.service.SplitterService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface SplitterRepository {

    suspend fun getSplitter(): Either<Failure, Splitter>

    suspend fun updateSplitter(id: String, splitter: Splitter): Either<Failure, Splitter>

    suspend fun updateSplitter(id: String, map: Map<String, String>): Either<Failure, Splitter>

    class SplitterDatasource(private val splitterService: SplitterService) : BaseNetworkRequest(), SplitterRepository {

        // A whole Splitter is turned into SplitterRaw via fromSplitter before sending, unlike the
        // map overload below, which sends its entries unchanged.
        override suspend fun updateSplitter(id: String, splitter: Splitter) =
            onNetworkRequest(splitterService.updateSplitter(id, SplitterRaw.fromSplitter(splitter)),
                { it.toSplitter() },
                SplitterRaw.empty())

        override suspend fun getSplitter() =
            onNetworkRequest(splitterService.getSplitter(), { it.toSplitter() }, SplitterRaw.empty())

        override suspend fun updateSplitter(id: String, map: Map<String, String>) =
            onNetworkRequest(splitterService.updateSplitter(id, map), { it.toSplitter() }, SplitterRaw.empty())

    }
}
