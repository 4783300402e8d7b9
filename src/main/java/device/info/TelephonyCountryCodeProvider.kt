/*
 * Returns the country code of the current mobile network from TelephonyManager, and falls back to
 * "GB" only when the service or its value is null.
 */
package device.info

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyCountryCodeProvider(private val applicationContext: Context) : CountryCodeSource {

    override fun getCountryCode(): String {
        val manager: TelephonyManager? =
            applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return manager?.networkCountryIso ?: "GB"
    }
}
