/*
 * Lists recommendation categories, with BASE as the fallback when text matches none of them.
 */
package com.renterio.app.features.home.model

enum class RecommendationType {
  BASE,
  BROADBAND,
  ENERGY,
  INSURANCE_CAR,
  PERSONAL_LOAN,
  CREDIT_CARD;

  companion object {
    /**
     * Matching ignores case, so "energy" gives ENERGY, while null or unknown text gives BASE.
     */
    fun fromString(value: String?) = values().firstOrNull { it.name.equals(value, true) } ?: BASE
  }
}
