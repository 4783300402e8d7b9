package com.renterio.cash_isa_impl.ui.transfer_in.summary

import com.renterio.cash_isa_impl.domain.IsaCreationCriteria

/**
 * Represents the view state of the [SummaryFragment].
 *
 * @param data the criteria required to build ISA creation request
 */
internal data class State(
    val data: IsaCreationCriteria
)
