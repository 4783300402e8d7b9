/*
 * Koin module that binds NetworkHandlerRepository to NetworkHandlerImplementation, built with the
 * Context Koin resolves.
 */
package com.renterio.network

import com.renterio.rest.utils.NetworkHandlerRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val networkHandlerModule: Module = module {
    single<NetworkHandlerRepository> { NetworkHandlerImplementation(get()) }
}
