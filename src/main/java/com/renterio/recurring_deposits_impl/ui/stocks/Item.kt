/*
 * One stock row's display data: title, subtitle, amount, frequency, source and account icon, keyed
 * by id and passed back on taps.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.utilities.Amount
import synodex.IconData
import synodex.PocketSource

data class Item(
    val id: String,
    val title: String,
    val subtitle: String,
    val amount: Amount,
    val frequencyRate: Frequency,
    val source: PocketSource,
    val accountIcon: IconData.Link,
)
