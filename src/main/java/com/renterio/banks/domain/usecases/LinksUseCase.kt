/*
 * Wraps a connection state source kept in a private property.
 */
package com.renterio.banks.domain.usecases

import app.banking.repository.ConnectionStateSource

class LinksUseCase(
    linksRepository: ConnectionStateSource
) {

    private val linksRepository = linksRepository
}
