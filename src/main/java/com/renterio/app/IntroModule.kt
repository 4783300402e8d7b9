/*
 * Exposes introModule to the Koin application. Its one definition builds an IntroViewModel with no
 * constructor arguments, scoped to whichever owner requests it.
 */
package com.renterio.app

import com.renterio.app.features.intro.viewmodels.IntroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val introModule = module { IntroModule(this) }

/**
 * Registers the intro screen's view model.
 */
internal object IntroModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module
            .viewModel<IntroViewModel> {
                IntroViewModel()
            }
    }
}
