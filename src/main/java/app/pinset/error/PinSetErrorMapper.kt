package app.pinset.error

import com.renterio.core.Failure
import com.renterio.onboarding.ui.pincreation.enterpin.error.PinSetError

/**
 * Only a 400 with code insecure_pin becomes INSECURE; every other failure becomes FAIL.
 */
internal fun Failure.toPinSetError(): PinSetError = when {
    this is Failure.Error && (status == 400 && code == "insecure_pin") -> {
        PinSetError.INSECURE
    }
    else -> {
        PinSetError.FAIL
    }
}
