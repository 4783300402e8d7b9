/*
 * Wraps one required NaughtyRuleRaw, with no default, under the JSON key naughty.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.savers_impl.data.remote.raw.naughtyRule.NaughtyRuleRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaverConfigRaw(val naughty: NaughtyRuleRaw)
