/*
 * Wraps a VelleRenSourceRepository so it can be passed around as one value.
 */
package com.renterio.manual_linking.domain.usecases

import app.taldavan.VelleRenSourceRepository

class VelleRenSourceRepositoryHolder(
    val velleRenSourceRepository: VelleRenSourceRepository
)
