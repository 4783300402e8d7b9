/*
 * Exposes the locale of this context's resources as a property.
 */
package com.renterio.ui.utils

import android.content.Context

import java.util.Locale

val Context.localeCompat: Locale
    get() = resources.getLocaleCompat()
