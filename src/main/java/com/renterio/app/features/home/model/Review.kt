/*
 * Holds one review's user id, message, review text and datetime, all as strings.
 */
package com.renterio.app.features.home.model

data class Review(
  val userId: String,
  val message: String,
  val review: String,
  val datetime: String
)
