package com.renterio.ui.utils

import android.content.Context
import android.view.View
import java.util.Locale

/** The locale of the resources a view shows, for formatting the amounts it displays. */
fun View.getLocaleCompat(): Locale = resources.getLocaleCompat()

/** The locale of a context's resources. */
fun Context.getLocaleCompat(): Locale = resources.getLocaleCompat()
