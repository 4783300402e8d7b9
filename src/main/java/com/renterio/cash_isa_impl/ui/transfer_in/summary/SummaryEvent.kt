package com.renterio.cash_isa_impl.ui.transfer_in.summary

import com.renterio.cash_isa_impl.domain.IsaCreationCriteria

/**
 * Events of the transfer-in summary screen.
 */
internal sealed interface SummaryEvent {

    /**
     * Continues with the given ISA creation criteria.
     */
    data class Continue(val criteria: IsaCreationCriteria) : SummaryEvent

    /**
     * Back and help carry no data, so single objects are enough.
     */
    object BackPressed : SummaryEvent

    object HelpPressed : SummaryEvent
}
