package com.renterio.money_market_fund_impl.di

import app.deeplink.MmfAccountCreatedLink
import app.deeplink.MmfExplainerSheet
import app.deeplink.MmfInfoViewModel
import app.deeplink.MmfOverviewState
import app.deeplink9.PocketDetailsLink
import app.deeplink9.PocketsOnboardingLink
import app.navigation.api.MmfCreationDestination
import app.navigation.api.MmfFundDetailsDestination
import app.navigation.api.MmfOnboardingTarget
import app.navigation.api.MoneyMarketFundSuccessDeepLink
import app.navigation.api.PocketsCacheBinding
import app.navigation.api.PocketsRemoteDataBinding
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewModel
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.MmfDetailsViewModel
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreViewModel
import com.renterio.money_market_fund_impl.ui.resolver.NavigationResolverViewModel
import com.renterio.money_market_fund_impl.ui.success.MmfAccountCreatedSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The money market fund screens' view models as the app defines them (app/core/keys/DiModuleFunction.kt
 * MoneyMarketDefinitions, app/crypto/injection/DefinitionDispatcher.kt case 5 for the explainer,
 * case 6 for the fund details, case 7 for its learn-more page, the else case for the resolver's MmfResolverViewModel): the details screen's Boolean (whether to show the deposit button) is the fragment's
 * parameter, the rest come from the scope. The data they read is in mmfCashIsaDataModule; the
 * onboarding start (InitiateOnBoardingUseCase) is the investments onboarding module's.
 */
val mmfScreensModule = module {
    viewModel { params -> MmfDetailsViewModel(params.get(), get(), get(), get(), get()) }
    viewModel { params -> LearnMoreViewModel(params.get(), get()) }
    viewModel { NavigationResolverViewModel(get()) }
    viewModel { MmfExplainerViewModel(get(), get(), get(), get()) }
    // The fund's destinations (DefinitionDispatcher cases 8, 11 and 12): the explainer, the resolver
    // and the fund details, each a deep link of nav_graph_mmf.
    factory<MmfCreationDestination> { MmfExplainerSheet() }
    factory<MmfOnboardingTarget> { MmfOverviewState() }
    factory<MmfFundDetailsDestination> { MmfInfoViewModel() }
    // Where the resolver sends an active fund and a fund past its onboarding (app/api/DefinitionFactory.kt
    // cases 24 and 28): the fund's pocket, and the pockets.
    factory<PocketsCacheBinding> { PocketDetailsLink() }
    factory<PocketsRemoteDataBinding> { params -> PocketsOnboardingLink(params.get()) }
    // The end of the fund's onboarding (the investment onboarding's completed step): the new pocket's success screen.
    factory<MoneyMarketFundSuccessDeepLink> { MmfAccountCreatedLink() }
    viewModel { MmfAccountCreatedSuccessViewModel(get(), get(), get()) }
}
