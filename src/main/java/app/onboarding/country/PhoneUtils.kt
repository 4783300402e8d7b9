/*
 * Phone country helpers: network ISO lookup, number formatting with a dialling-code prefix, and a
 * default country picked by ISO code.
 */
package app.onboarding.country

import android.content.Context
import android.telephony.TelephonyManager
import com.renterio.onboarding.ui.common.components.mobilenumber.PhoneNumberVisualTransformation
import com.renterio.onboarding.ui.common.model.PhoneCountryOptions
import q1.b_2

internal fun Context.networkCountryIso(): String {
    // Without the telephony radio feature, or if the service or its ISO is missing, the result is
    // an empty string.
    return if (packageManager.hasSystemFeature("android.hardware.telephony.radio.access")) {
        (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso.orEmpty()
    } else {
        ""
    }
}

internal fun formatPhoneNumber(
    phoneNumber: String,
    countryIsoCode: String,
    countryPhoneNumberCode: String
): String {
    val phoneTextFieldValue = PhoneNumberVisualTransformation(countryIsoCode).transformText(
        b_2(phoneNumber)
    )
    // The result is the dialling code, one space, then the value read from the transformation
    // result.
    return "$countryPhoneNumberCode ${phoneTextFieldValue.a.a}"
}

/**
 * The first value is the dialling code and the second the ISO code; with no match the fallback
 * pair is returned.
 */
internal fun findDefaultCountry(
    phoneCountries: PhoneCountryOptions,
    networkCountryIso: String
): Pair<String, String> {
    // The union drops entries that appear in both lists. The ISO comparison ignores
    // letter case.
    val defaultCountry = (phoneCountries.other union phoneCountries.suggested)
        .firstOrNull { it.countryIsoCode.equals(networkCountryIso, ignoreCase = true) }

    // Defaults to United Kingdom
    return defaultCountry?.let { it.phoneNumberCode to it.countryIsoCode }
        ?: ("+44" to "GB")
}
