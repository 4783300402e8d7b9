package formatting

import java.util.Locale

/**
 * The name the nationality lists show for an ISO 3166 country code: the country's name in the
 * device's language (an unknown code is shown as it is).
 */
fun String.nationalityName(): String = Locale("", this).displayCountry

/**
 * A list section's title: the letter the section groups by, in upper case.
 */
fun String.toSectionTitle(): String = uppercase(Locale.getDefault())
