package locale

import android.content.Context
import app.resources.LocaleUtils
import java.util.Locale

/** The app's locale for this context (amounts are formatted in it). */
fun Context.currentLocale(): Locale = LocaleUtils.getLocale(this)
