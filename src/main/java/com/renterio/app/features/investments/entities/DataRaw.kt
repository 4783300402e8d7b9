/*
 * Raw dated value pair, mapped to Data with both fields passed through toSafeString.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.Data
import com.renterio.utilities.toSafeString

data class DataRaw(
	val date: String? = null,
	val value: String? = null
) {

	fun toData(): Data = Data(date.toSafeString(), value.toSafeString())
}
