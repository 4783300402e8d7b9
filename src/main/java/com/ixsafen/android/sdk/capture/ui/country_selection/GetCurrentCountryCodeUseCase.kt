/*
 * Wraps the SIM country ISO code in an Observable, read once when build is called.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection

import android.telephony.TelephonyManager
import io.reactivex.Observable

open class GetCurrentCountryCodeUseCase(private val telephonyManager: TelephonyManager) {

    open fun build(): Observable<String> {
        return Observable.just(telephonyManager.simCountryIso)
    }
}
