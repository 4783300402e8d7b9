package com.renterio.pockets.di

import app.deeplink9.InterestUpsellLink
import app.navigation.api.PocketsSyncBinding
import com.renterio.pockets.ui.interest.InterestPartnerInfoViewModel
import com.renterio.pockets.ui.interest.InterestUpsellViewModel
import com.renterio.pockets.ui.transfer.withdrawConfirmation.PocketWithdrawConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The pocket screens opened from the save tab, as the app's pockets module defines them
 * (app/di/modules2/ModuleLambda.kt registerPocketsModule): the withdraw confirmation's view model
 * over the accounts repository and the money market fund's investment repository, and the
 * interest partner's information, for the provider named by the screen's arguments; the interest
 * upsell's view model (show "No thanks" and go on to the terms, account conversion) over the
 * interest products, the features and analytics, and the upsell's deep link, with the flags its
 * callers give (the save tab gives only whether terms may follow, the subscription upsell none;
 * a flag not given is false).
 */
val pocketDetailsModule = module {
    viewModel { PocketWithdrawConfirmationViewModel(get(), get()) }
    viewModel { params -> InterestPartnerInfoViewModel(params.get()) }
    viewModel { params -> InterestUpsellViewModel(params.component1(), params.component2(), get(), get(), get()) }
    factory<PocketsSyncBinding> { params ->
        InterestUpsellLink(params.values.getOrNull(0) as? Boolean ?: false, params.values.getOrNull(1) as? Boolean ?: false)
    }
}
