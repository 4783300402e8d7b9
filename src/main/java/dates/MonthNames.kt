package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The short name of the month of this time in milliseconds, in the default locale ("Dec"). */
val Long.shortMonthName: String
    get() = SimpleDateFormat("MMM", Locale.getDefault()).format(Date(this))
