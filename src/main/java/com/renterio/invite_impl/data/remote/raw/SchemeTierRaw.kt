package com.renterio.invite_impl.data.remote.raw

import com.renterio.app.features.home.entities.BonusRaw
import com.squareup.moshi.JsonClass

/**
 * A tier of a referral scheme
 *
 * @property name The name of the tier
 * @property bonus The bonus for this tier
 * @property multiple The multiple for this tier
 */
@JsonClass(generateAdapter = true)
data class SchemeTierRaw(
  val name: String? = null,
  val bonus: BonusRaw? = null,
  val multiple: Int? = null
) {
  /**
   * Empty companion object lets extension functions be declared on SchemeTierRaw.
   */
  companion object
}
