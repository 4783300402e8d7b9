/*
 * Holds the round-up window, round-up entries and deposit flag privately, so outside code can read
 * only destinations.
 */
package com.renterio.app.features.savings.models

data class SaverDetails(
    private val roundUpsStartDate: String?,
    private val roundUpsEndDate: String?,
    private val roundUps: List<RoundUps>,
    private val deposited: Boolean,
    val destinations: List<Destination>,
)
