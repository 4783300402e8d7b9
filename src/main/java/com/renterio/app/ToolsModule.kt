package com.renterio.app

import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.home.view.viewmodels.RatingViewModel
import com.renterio.app.platform.lifecycle.ApplicationObserver
import com.renterio.app.platform.lifecycle.LockApplicationUtil
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val toolsModule = module {

    // viewModelOf fills the constructor parameters from registered definitions,
    // so each parameter type needs one.
    viewModelOf(::RatingViewModel)

    viewModelOf(::LoginDetailsViewModel)

    // single keeps one shared LockApplicationUtil for the whole Koin container.
    single { LockApplicationUtil(get()) }

    single { ApplicationObserver() }

}
