/*
 * Fetches bank links over the network and yields either a Failure or a list of Link; the nested
 * implementation hands the service request to the inherited onNetworkRequest together with a
 * transform that maps each LinkRaw to a Link and an empty-list default.
 */
package com.renterio.app.features.banks.repository

import com.renterio.app.features.banks.entities.LinkRaw
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.service.LinksService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface BankLinksRepository {

    suspend fun getAllLinks(): Either<Failure, List<Link>>

    class BankLinksNetworkCall(private val linksService: LinksService) : BaseNetworkRequest(), BankLinksRepository {

        override suspend fun getAllLinks(): Either<Failure, List<Link>> =
                onNetworkRequest(
                        request = linksService.getAllLinks(),
                        transform = { links: List<LinkRaw> -> links.map { it.toLink() } },
                        default = emptyList()
                )
    }
}
