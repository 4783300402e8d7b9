/*
 * Reads the primary locale, falling back to the deprecated single locale before API 24.
 */
package com.renterio.ui.utils

import android.content.res.Resources
import android.os.Build
import java.util.Locale

fun Resources.getLocaleCompat(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    configuration.locales[0]
else {
    @Suppress("DEPRECATION")
    configuration.locale
}
