/*
 * Registers the wait-list feature's Koin definitions on a given Module; being a (Module) -> Unit
 * object, it is invoked like a function.
 */
package com.renterio.app

import com.renterio.app.features.waitlist.repository.WaitListRepository
import com.renterio.app.features.waitlist.service.WaitListService
import com.renterio.app.features.waitlist.usecase.PutInWaitListUseCase
import com.renterio.app.features.waitlist.view.viewmodel.WaitlistViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object WaitListModuleConfig: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {

            viewModel { WaitlistViewModel() }

            // factory builds a new repository on every lookup, whereas single below shares one
            // instance.
            factory<WaitListRepository> { WaitListRepository.WaitListRepoImplementation(get()) }

            single { PutInWaitListUseCase(get()) }

            single { WaitListService(get()) }
        }
    }
}
