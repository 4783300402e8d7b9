/*
 * Pairs a date with a value, both kept as unparsed strings.
 */
package com.renterio.app.features.investments.models

data class Data(val date: String, val value: String)
