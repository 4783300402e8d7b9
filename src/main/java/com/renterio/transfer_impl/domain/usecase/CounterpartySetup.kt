/*
 * Carries the transfer mode, with optional destination id, origin id and origin type.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.ui.setup.models.Type

data class CounterpartySetup(
    val mode: Mode,
    val destinationId: String?,
    val originId: String?,
    val originType: Type? = null
)
