/*
 * UI snapshot for phone input. errorMessage is a string resource id or null, and the +44 and GB
 * defaults match the view model's fallbacks.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.annotation.StringRes

data class State(
  @StringRes
  val errorMessage: Int? = null,
  val isInputEnabled: Boolean = true,
  val isLoading: Boolean = false,
  val prefix: String = "+44",
  val flagEmoji: String = "\uD83C\uDDEC\uD83C\uDDE7",
  val countryIsoCode: String = "GB"
)
