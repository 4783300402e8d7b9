/*
 * Initializes the Intercom SDK with one of the two credential pairs held by this use case, chosen
 * on each call by the productionRun flag in Params.
 */
package com.renterio.support.usecase

import android.app.Application

import com.renterio.rest.interactor.SimpleUseCase

import io.intercom.android.sdk.Intercom

class InitializeIntercomUseCase(
    private val application: Application,
    private val apiKeyProd: String,
    private val idProd: String,
    private val apiKeyDev: String,
    private val idDev: String
) : SimpleUseCase<Unit, InitializeIntercomUseCase.Params>() {

    override suspend fun run(params: Params) {
        // A true flag uses apiKeyProd with idProd and a false flag uses apiKeyDev with idDev, so
        // each key always goes with the id from the same environment.
        if (params.productionRun)
            Intercom.initialize(application, apiKeyProd, idProd)
        else
            Intercom.initialize(application, apiKeyDev, idDev)
    }

    class Params(val productionRun: Boolean)
}
