/*
 * Allowed amount range plus a default, used for both single-payment and monthly caps.
 */
package com.renterio.vrp_impl.domain.model

data class Limit(val minimum: Double, val maximum: Double, val default: Double)
