package com.renterio.transfer_impl.domain.di

import com.renterio.transfer_impl.domain.usecase.TransferRepositories
import com.renterio.transfer_impl.domain.di.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal val transferDomainModule: Module = module {
    // Each injection builds a new TransferRepositories instead of sharing one.
    factoryOf(::TransferRepositories)
}
