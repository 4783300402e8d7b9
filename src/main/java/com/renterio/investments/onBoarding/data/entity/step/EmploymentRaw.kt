/*
 * Maps the employment status values on the wire to enum constants through their @Json names and
 * converts each constant one-to-one to the domain Employment.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.investments.onBoarding.domain.model.step.Employment
import com.squareup.moshi.Json

enum class EmploymentRaw {
  @Json(name = "employed")
  EMPLOYED,

  @Json(name = "unemployed")
  UNEMPLOYED,

  @Json(name = "retired")
  RETIRED,

  @Json(name = "student")
  STUDENT;

  fun toEmployment(): Employment = when (this) {
    EMPLOYED -> Employment.EMPLOYED
    UNEMPLOYED -> Employment.UNEMPLOYED
    RETIRED -> Employment.RETIRED
    STUDENT -> Employment.STUDENT
  }
}
