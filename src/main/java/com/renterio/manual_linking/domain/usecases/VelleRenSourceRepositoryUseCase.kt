/*
 * Holds a VelleRenSourceRepository reference, with no behaviour of its own.
 */
package com.renterio.manual_linking.domain.usecases

import app.taldavan.VelleRenSourceRepository

class VelleRenSourceRepositoryUseCase(
    val velleRenSourceRepository: VelleRenSourceRepository
)
