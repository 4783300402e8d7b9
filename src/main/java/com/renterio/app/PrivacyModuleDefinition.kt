/*
 * Registers the privacy view model in a Koin module using its standalone definition.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.PrivacyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object PrivacyModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {
            viewModel<PrivacyViewModel>(definition = PrivacyViewModelDefinition)
        }
    }
}
