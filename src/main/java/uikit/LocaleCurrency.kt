package uikit

import android.content.Context
import com.renterio.ui.utils.localeCompat
import java.util.Locale

/** The locale amounts are formatted in (the app's resources locale). */
val Context.localeCurrency: Locale
    get() = localeCompat
