/*
 * Holds a nationality entry and converts it into the Nationality model; empty() gives an all-blank
 * instance.
 */
package com.renterio.app.features.login.entities

import com.renterio.app.features.login.models.Nationality

data class NationalityRaw(
    private val name: String,
    private val code: String,
    private val emoji: String
) {
    fun toNationality(): Nationality {
        return Nationality(
            name = name,
            code = code,
            flag = emoji
        )
    }

    companion object {
        fun empty() =
            NationalityRaw(name = "", code = "", emoji = "")
    }
}
