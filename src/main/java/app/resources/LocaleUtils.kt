package app.resources

import android.content.Context
import com.renterio.ui.utils.localeCompat
import java.util.Locale

/**
 * The locale amounts are formatted in: the one of the context's resources.
 */
object LocaleUtils {
    fun getCurrency(context: Context): Locale = context.localeCompat
}
