/*
 * Sets the Crashlytics user ID to the value passed in Params, so later crash reports are tied to
 * that user.
 */
package com.renterio.logging.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renterio.rest.interactor.SimpleUseCase
import org.koin.core.component.KoinComponent

class SetUserInCrashlyticsUseCase : SimpleUseCase<Unit, SetUserInCrashlyticsUseCase.Params>(), KoinComponent{
    override suspend fun run(params: Params) {
        FirebaseCrashlytics.getInstance().setUserId(params.userID)
    }

    data class Params(val userID:String)
}
