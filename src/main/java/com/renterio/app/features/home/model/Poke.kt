/*
 * Holds a poke's type and creation time, both kept as plain strings.
 */
package com.renterio.app.features.home.model

data class Poke(
  val type: String,
  val createdAt: String
)
