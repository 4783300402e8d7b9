/*
 * Registers the support feature's Koin definitions: one shared Intercom client, and new use cases
 * built from the graph each time they are requested.
 */
package com.renterio.support

import com.renterio.support.usecase.InitializeIntercomUseCase
import com.renterio.support.usecase.RegisterIntercomUserUseCase
import io.intercom.android.sdk.Intercom
import org.koin.dsl.module

val supportModule = module {

    // Because this is a single, every get() of this type receives the client returned on first
    // resolution.
    single { Intercom.client() }

    factory { RegisterIntercomUserUseCase(get()) }

    // The four getProperty keys must be loaded into Koin before this factory resolves.
    factory {
        InitializeIntercomUseCase(
            application = get(),
            apiKeyProd = getProperty("intercom_prod_api_key"),
            idProd = getProperty("intercom_prod_id"),
            apiKeyDev = getProperty("intercom_dev_api_key"),
            idDev = getProperty("intercom_dev_id")
        )
    }
}
