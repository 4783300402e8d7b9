package com.renterio.app.utils

import android.util.Patterns

/**
 * An address is accepted when the whole text matches Android's e-mail pattern, so blank text or
 * text with surrounding spaces is refused.
 */
fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * The waitlist takes Gmail addresses only: a valid address at gmail.com.
 */
fun String.isGmail(): Boolean = isEmailValid(this) && endsWith("@gmail.com", ignoreCase = true)
