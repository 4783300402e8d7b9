package com.renterio.app.utils

/**
 * A name is valid when it is not blank and, within 100 characters, holds only letters, spaces,
 * hyphens and apostrophes (the name rule of the onboarding's about-you screen).
 */
private val NAME = Regex("^[a-zA-Z-' ]+$")

fun isNameValid(name: String): Boolean = name.isNotBlank() && name.length <= 100 && NAME.matches(name)
