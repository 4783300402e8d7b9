/*
 * Fee figures as doubles; only fundManager can be read from outside, while the other three are
 * private.
 */
package com.renterio.app.features.investments.models

data class Fees(
    val fundManager: Double = 0.0,
    private val plum: Double = 0.0,
    private val provider: Double = 0.0,
    private val total: Double = 0.0,
)
