/*
 * Holds a regular's name, amount, date, category and frequency as one immutable Serializable
 * value.
 */
package com.renterio.regulars_impl.ui.models

import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.SimpleDate
import java.io.Serializable

/**
 * Every parameter has a default, so RegularInfo() builds an empty instance.
 */
data class RegularInfo(
    val name: String = String(),
    val amount: Amount = Amount(),
    val amountInput: String = String(),
    val forecastDate: SimpleDate = SimpleDate(),
    val categoryView: CategoryView = CategoryView.OTHER,
    val frequency: RegularityEnumView = RegularityEnumView.WEEKLY,
    val title: Int? = null
): Serializable
