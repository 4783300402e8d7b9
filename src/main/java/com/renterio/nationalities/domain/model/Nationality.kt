/*
 * Serializable nationality value holding its name, code and flag.
 */
package com.renterio.nationalities.domain.model

import java.io.Serializable

data class Nationality(
    val name: String,
    val code: String,
    val flag: String
) : Serializable {
    /**
     * Shows the flag first, then one space, then the name.
     */
    override fun toString(): String = "$flag $name"
}
