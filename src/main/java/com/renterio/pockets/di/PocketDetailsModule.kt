package com.renterio.pockets.di

import com.renterio.pockets.ui.interest.InterestPartnerInfoViewModel
import com.renterio.pockets.ui.transfer.withdrawConfirmation.PocketWithdrawConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The pocket screens opened from the save tab, as the app's pockets module defines them
 * (app/di/modules2/ModuleLambda.kt registerPocketsModule): the withdraw confirmation's view model
 * over the accounts repository and the money market fund's investment repository, and the
 * interest partner's information, for the provider named by the screen's arguments.
 */
val pocketDetailsModule = module {
    viewModel { PocketWithdrawConfirmationViewModel(get(), get()) }
    viewModel { params -> InterestPartnerInfoViewModel(params.get()) }
}
