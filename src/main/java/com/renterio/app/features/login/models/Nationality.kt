/*
 * Nationality model that is Serializable and prints as its flag followed by its name.
 */
package com.renterio.app.features.login.models

import java.io.Serializable

data class Nationality(
    val name: String,
    val code: String,
    val flag: String
): Serializable {
    override fun toString(): String {
        return "$flag $name"
    }
}
