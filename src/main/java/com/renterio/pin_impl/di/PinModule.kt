/*
 * Koin binds AccountRepository to a new PinRepositoryImpl on each request, with its constructor
 * argument resolved by get().
 */
package com.renterio.pin_impl.di

import com.renterio.pin_impl.data.PinRepositoryImpl
import account.AccountRepository
import org.koin.dsl.module

internal val pinModule =
    module {
        factory<AccountRepository> { PinRepositoryImpl(get()) }
    }
