package com.renterio.app

import com.renterio.app.features.banks.repository.BankLinksRepository
import com.renterio.app.features.banks.service.LinksService
import com.renterio.app.features.banks.usecase.GetBankLinksUseCase
import com.renterio.rest.RestClient
import org.koin.core.module.Module
import org.koin.dsl.module

internal object LinksModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single {
            val bankLinksRepository: BankLinksRepository = get()
            GetBankLinksUseCase(bankLinksRepository)
        }

        module.single {
            val link: RestClient = get()
            LinksService(link)
        }

        // factory, unlike the singles above, builds a new repository on each get; the singleton
        // use case keeps only the first one.
        module.factory<BankLinksRepository> {
            val linkService: LinksService = get()
            BankLinksRepository.BankLinksNetworkCall(linkService)
        }
    }
}

/** Adds the bank links definitions ([LinksModuleDefinitions]) to the module being built. */
fun Module.linksModuleDeclaration() = LinksModuleDefinitions(this)

val linksModule = module {
    linksModuleDeclaration()
}
