package app.resources

import android.content.Context
import com.renterio.ui.utils.localeCompat
import java.util.Locale

/** The locale a context formats amounts in (the app's resources locale). */
fun Context.getLocaleCurrency(): Locale = localeCompat
