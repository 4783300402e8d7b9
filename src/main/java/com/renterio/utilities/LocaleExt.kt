/*
 * Maps a locale's language to a two-letter code: "fr" or "es" when matched, "en" for every other
 * language.
 */
package com.renterio.utilities

import java.util.Locale

private const val FRENCH_LANGUAGE = "fr"
private const val SPANISH_LANGUAGE = "es"
private const val ENGLISH_LANGUAGE = "en"

fun Locale.getTwoLettersCode(): String {
    return when (language) {
        Locale(FRENCH_LANGUAGE).language -> FRENCH_LANGUAGE
        Locale(SPANISH_LANGUAGE).language -> SPANISH_LANGUAGE
        else -> ENGLISH_LANGUAGE
    }
}
