package com.renterio.cash_isa_impl.di

import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Koin resolves the MaxWithdrawalsViewModel constructor parameters from this graph.
 */
val briteRenModule = module {
    viewModelOf(::MaxWithdrawalsViewModel)
}
