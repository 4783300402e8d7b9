/*
 * Holds the chosen origin and destination with all options for each, starting empty by default.
 */
package com.renterio.transfer_impl.ui.setup.models

data class OriginDestinationState(
    val origin: DisplayAccount = DisplayAccount.Empty,
    val allOrigins: List<DisplayAccount.Populated> = emptyList(),
    val destination: DisplayAccount = DisplayAccount.Empty,
    val allDestinations: List<DisplayAccount.Populated> = emptyList(),
)
