package com.renterio.vrp_impl.domain.model

/**
 * id and solnoZaId are both Strings, so the compiler cannot catch a swapped pair.
 */
data class CreatedMandate(
  val id: String,
  val solnoZaId: String,
  val resourceToken: String,
)
