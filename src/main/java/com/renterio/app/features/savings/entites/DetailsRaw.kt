/*
 * Holds a saver's round-up dates, round-up entries, deposit flag and destinations, and converts
 * them into SaverDetails. The nested RoundUpsRaw and DestinationRaw items are converted through
 * their own methods.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.SaverDetails
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class DetailsRaw(
    private val round_ups_start_date: String? = null,
    private val round_ups_end_date: String? = null,
    private val round_ups: List<RoundUpsRaw>? = null,
    private val deposited: Boolean? = null,
    private val destinations: List<DestinationRaw>? = null
) {

    companion object {

        fun empty(): DetailsRaw {
            return DetailsRaw(
                round_ups_start_date = String.Companion.empty(),
                round_ups_end_date = String.Companion.empty(),
                round_ups = emptyList(),
                deposited = false,
                destinations = emptyList()
            )
        }
    }

    /**
     * A missing list becomes an empty list and a missing deposited flag becomes false, so
     * SaverDetails gets no null for these fields. map keeps the order of the items.
     */
    fun toSaverDetails(): SaverDetails {
        return SaverDetails(
            roundUpsStartDate = round_ups_start_date.toSafeString(),
            roundUpsEndDate = round_ups_end_date.toSafeString(),
            roundUps = round_ups?.map {  it.toRoundups() } ?: emptyList(),
            deposited = deposited ?: false,
            destinations = destinations?.map { it.toDestination() } ?: emptyList()
        )
    }

}
