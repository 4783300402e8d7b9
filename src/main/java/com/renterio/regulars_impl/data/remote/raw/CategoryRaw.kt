/*
 * JSON shape for an expense category; all three fields are optional and nullable.
 */
package com.renterio.regulars_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryRaw(val emoji: String? = null, val label: String? = null, val name: String? = null) {
  companion object
}
