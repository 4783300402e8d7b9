/*
 * Only a Failure.Error with HTTP 400 and code "insecure_pin" maps to INSECURE; any other failure,
 * including other 400s, maps to FAIL.
 */
package app.pinset.error

import com.renterio.core.Failure
import com.renterio.onboarding.ui.pincreation.enterpin.error.PinSetError
import java.net.HttpURLConnection

internal fun Failure.toPinSetError(): PinSetError = when {
    this is Failure.Error && (status == HttpURLConnection.HTTP_BAD_REQUEST && code == "insecure_pin") -> {
        PinSetError.INSECURE
    }
    else -> {
        PinSetError.FAIL
    }
}
