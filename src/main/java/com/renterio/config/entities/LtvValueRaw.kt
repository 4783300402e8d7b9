/*
 * Gson-serialized counterpart of LtvValue, with the companion and toLtvValue converting field by
 * field in each direction.
 */
package com.renterio.config.entities

import com.google.gson.annotations.SerializedName
import com.renterio.config.models.LtvValue

internal data class LtvValueRaw(
	@SerializedName("value") private val value: Double = 0.0,
	@SerializedName("submitted") private val submitted: Boolean = false
) {
	fun toLtvValue(): LtvValue = LtvValue(
		value = this.value,
		submitted = this.submitted
	)

	companion object {
		// Same values as the constructor defaults: zero value, not submitted.
		fun empty(): LtvValueRaw {
			return LtvValueRaw(0.0, false)
		}

		fun fromLtvValue(ltvValue: LtvValue): LtvValueRaw {
			return LtvValueRaw(
				value = ltvValue.value,
				submitted = ltvValue.submitted
			)
		}
	}
}
