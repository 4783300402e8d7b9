package com.renterio.support

import com.renterio.support.usecase.InitializeIntercomUseCase
import com.renterio.support.usecase.RegisterIntercomUserUseCase
import io.intercom.android.sdk.Intercom
import org.koin.dsl.module

val supportModule = module {

    // single: every injection shares this one client.
    single { Intercom.client() }

    factory { RegisterIntercomUserUseCase(get()) }

    factory {
        // A new instance is built per injection. The properties are looked up when this is
        // resolved, not when the module loads.
        InitializeIntercomUseCase(
            app = get(),
            apiKeyProd = getProperty("intercom_prod_api_key"),
            appIdProd = getProperty("intercom_prod_id"),
            apiKeyDev = getProperty("intercom_dev_api_key"),
            appIdDev = getProperty("intercom_dev_id")
        )
    }
}
