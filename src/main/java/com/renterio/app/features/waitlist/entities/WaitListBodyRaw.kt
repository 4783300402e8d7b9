/*
 * Request body for the wait-list call: an email and a country code.
 */
package com.renterio.app.features.waitlist.entities

data class WaitListBodyRaw(val email: String, val country: String)
