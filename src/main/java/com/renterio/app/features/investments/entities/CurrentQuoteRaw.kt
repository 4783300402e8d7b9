/*
 * Raw quote of a price and a timestamp. toCurrentQuote substitutes a default Amount for a missing
 * price and an empty string for a missing timestamp.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.CurrentQuote
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class CurrentQuoteRaw(
	val price: AmountRaw? = null,
	val timestamp: String? = null
) {

	fun toCurrentQuote(): CurrentQuote {
		return CurrentQuote(
			price?.toAmount() ?: Amount(),
			timestamp ?: String.empty()
		)
	}
	companion object {
		fun empty() = CurrentQuoteRaw(
			AmountRaw.empty(),
			String.empty()
		)
	}
}
