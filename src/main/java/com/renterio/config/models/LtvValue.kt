/*
 * Holds a numeric value and a flag saying whether it was submitted.
 */
package com.renterio.config.models

data class LtvValue(
	val value: Double,
	val submitted: Boolean
)
