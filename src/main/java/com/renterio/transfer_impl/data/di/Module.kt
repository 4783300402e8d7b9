package com.renterio.transfer_impl.data.di

import com.renterio.transfer_impl.data.ManualBankTransferRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val transferDataModule = module {
    // factoryOf builds a new repository on every injection, never a shared instance.
    factoryOf(::ManualBankTransferRepository)
}
