package com.renterio.security.di

import com.renterio.security.ui.ActionAuthorizationViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The action authorisation screen's view model, as the code's module lambda defines it (a factory): the
 * shared preferences, the analytics tracker, the screen source the fragment passes (null when the
 * caller gave none) and the PIN repository.
 */
val actionAuthorizationModule: Module = module {
    factory { params -> ActionAuthorizationViewModel(get(), get(), params.getOrNull<String>(), get()) }
}
