/*
 * Holds the list parsed from the data key and turns it into domain SolsaTia objects.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.entity

import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringOrdersResponseRaw(
    val data: List<SolsaTiaRaw> = emptyList(),
) {
    /**
     * Converts items one by one in list order, and an empty data list yields an empty ArrayList.
     */
    fun toRecurringOrders(): ArrayList<SolsaTia> {
        val recurringOrders = data.map { item ->
            item.toSolsaTia()
        }
        return ArrayList(recurringOrders)
    }
}
