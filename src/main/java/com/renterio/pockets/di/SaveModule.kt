package com.renterio.pockets.di

import app.deeplink9.CreateNewPocketLink
import app.deeplink9.PocketsNewDeepLink
import app.navigation.api.PocketsAccountBinding
import app.navigation.api.PocketsUseCaseBinding
import com.renterio.account.domain.usecases.IsInterestEnabledUseCase
import com.renterio.pockets.domain.usecases.GetCreatePocketNavigationDestinationUseCase
import com.renterio.pockets.ui.conversion.getRewarded.GetRewardedViewModel
import com.renterio.pockets.ui.conversion.selection.PocketsConversionSelectionViewModel
import com.renterio.pockets.ui.list.save.Navigation
import com.renterio.pockets.ui.list.save.SaveViewModel
import com.renterio.pockets.ui.list.save.helpers.PocketsHelper
import com.renterio.pockets.ui.list.save.helpers.briteren.BriteRenPocketCardHelper
import com.renterio.pockets.ui.list.save.helpers.mmf.MmfPocketCardHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The save tab (SaveFragment): its view model, the pockets helper that builds the list and the
 * card helpers, as the app's pockets module defines them (app/di/modules2/ModuleLambda.kt
 * registerPocketsModule). The view model's parameters are SaveFragmentLoggingAction's: whether the
 * screen was opened to create a pocket, the pocket to open, and the MMF deposit / cash ISA / cash
 * ISA deposit flags from its deep link. The get rewarded screen that the tab's interest conversion
 * card opens: its view model for the rate and the two emojis of the screen's arguments; and the
 * selection of the pockets to convert that it goes on to, over the accounts repository.
 */
val saveModule = module {
    factory { IsInterestEnabledUseCase(get()) }
    factory { GetCreatePocketNavigationDestinationUseCase(get(), get(), get()) }
    factory { MmfPocketCardHelper(get(), get(), get()) }
    factory { BriteRenPocketCardHelper(get(), get(), get()) }
    factory { PocketsHelper(get(), get(), get(), get(), get(), get()) }
    viewModel { params ->
        SaveViewModel(
            analyticsUseCase = get(),
            navigation = Navigation(
                shouldLaunchPocketCreation = params[0],
                pocketId = params[1],
                shouldLaunchMmfDeposit = params[2],
                shouldLaunchBriteRenPocket = params[3],
                shouldLaunchBriteRenDeposit = params[4],
                getCreatePocketNavigationDestinationUseCase = get(),
            ),
            configRepository = get(),
            pocketsHelper = get(),
        )
    }
    viewModel { (interestRate: String, leftEmoji: String, rightEmoji: String) ->
        GetRewardedViewModel(interestRate, leftEmoji, rightEmoji, get(), get())
    }
    viewModel { PocketsConversionSelectionViewModel(get(), get()) }
    // A new pocket's defaults (CreateNewPocketLink), which the tab's Create opens for a user who may create a
    // customisable interest pocket, and the subscription screen's pockets feature.
    factory<PocketsAccountBinding> { CreateNewPocketLink() }
    // The tab itself, opened to create a pocket (the subscription screen's interest feature).
    factory<PocketsUseCaseBinding> { (isFromChat: Boolean) -> PocketsNewDeepLink(isFromChat) }
}
