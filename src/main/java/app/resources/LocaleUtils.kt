/*
 * Gives Java and Kotlin callers many names for one lookup: the app's current Locale from a
 * Context, Resources or View. Each overload delegates to the localeCompat extension or to
 * getLocaleCompat, so overloads taking the same kind of source return the same value. dpToPx
 * passes straight to the shared helper.
 */
package app.resources

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.localeCompat
import java.util.Locale

/**
 * The app's current locale (the first locale of the resources' configuration), in the call forms
 * the screens use: LocaleUtils.getLocale(context), currentLocale(resources), locale(view), ...
 */
object LocaleUtils {
    @JvmStatic fun getLocale(context: Context): Locale = context.localeCompat
    /**
     * Resources use getLocaleCompat as a function call, while Context and View use the
     * localeCompat property.
     */
    @JvmStatic fun getLocale(resources: Resources): Locale = resources.getLocaleCompat()
    @JvmStatic fun getLocale(view: View): Locale = view.localeCompat

    @JvmStatic fun currentLocale(context: Context): Locale = context.localeCompat
    @JvmStatic fun currentLocale(resources: Resources): Locale = resources.getLocaleCompat()
    @JvmStatic fun currentLocale(view: View): Locale = view.localeCompat

    @JvmStatic fun locale(context: Context): Locale = context.localeCompat
    @JvmStatic fun locale(resources: Resources): Locale = resources.getLocaleCompat()
    @JvmStatic fun locale(view: View): Locale = view.localeCompat

    @JvmStatic fun localeOf(context: Context): Locale = context.localeCompat
    @JvmStatic fun localeOf(view: View): Locale = view.localeCompat

    @JvmStatic fun fromContext(context: Context): Locale = context.localeCompat
    @JvmStatic fun fromResources(resources: Resources): Locale = resources.getLocaleCompat()
    @JvmStatic fun get(resources: Resources): Locale = resources.getLocaleCompat()
    @JvmStatic fun get(context: Context): Locale = context.localeCompat

    @JvmStatic fun primaryLocale(context: Context): Locale = context.localeCompat
    @JvmStatic fun primaryLocale(resources: Resources): Locale = resources.getLocaleCompat()

    /** The locale amounts are formatted in: the app's current locale. */
    @JvmStatic fun currencyLocale(context: Context): Locale = context.localeCompat
    /**
     * This returns the same Locale as currencyLocale, not a Currency.
     */
    @JvmStatic fun getCurrency(context: Context): Locale = context.localeCompat

    /** dp to pixels for these resources (com.renterio.ui.utils.dpToPx). */
    @JvmStatic fun dpToPx(resources: Resources, dp: Float): Int = com.renterio.ui.utils.dpToPx(resources, dp)
}
