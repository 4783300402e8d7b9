/*
 * Converts a nullable Editable to its text, with null becoming an empty string.
 */
package com.renterio.app.utils

import android.text.Editable

fun Editable?.toSafeString(): String {

    return this?.toString() ?: ""
}
