package com.renterio.home.di

import app.deeplink.pension.PensionOnboardingDeepLink
import app.deeplink2.PortfolioDeepLink
import app.deeplink9.PocketsOnboardingLink
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownState
import com.renterio.investments.common.PortfolioType
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownViewModel
import com.renterio.user_overview.domain.UserOverviewFilter
import com.renterio.user_overview.domain.UserOverviewRepository
import com.renterio.user_overview_impl.data.UserOverviewRepositoryImplementation
import com.renterio.user_overview_impl.data.local.UserOverviewDatabase
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewDao
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewLocalDataSource
import com.renterio.savers_impl.data.AutomationSummaryRepositoryImpl
import com.renterio.savers_impl.data.local.AutomationDatabase
import com.renterio.savers_impl.data.local.AutomationSummaryLocalDataSource
import com.renterio.savers_impl.data.local.AutomationSummarySynchronizer
import coroutines.dispatchers.DefaultDispatcherProvider
import domain.repository.AutomationSummaryRepository
import coroutines.dispatchers.DispatcherProvider
import app.navigation.api.PortfolioLink
import navigation.InvestmentsDestination
import navigation.PensionsDestination
import navigation.SavingsDestination
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import wealth.breakdown.WealthBreakdownTracker

/**
 * The home screen's wealth breakdown widget and the user overview it reads, made as the app's own
 * definitions make them (app/modules/core/OnboardingDiDefinitions.kt kinds 0 to 2 for the tracker,
 * the repository holder and the view model; app/di11/IndexedDefinition.kt kind 24 for the overview
 * filter; app/di6/ModuleDefinitions.kt kind 19 for the dispatchers), and the brain widget's automation
 * summary. The overview's database and
 * remote request come from userOverviewStatusesModule. Those dispatchers also define every other
 * part's classes and compile only once all of them do.
 */
val homeWealthModule = module {
    factory { WealthBreakdownTracker() }
    factory { WealthBreakdownState(get(), get(), get()) }
    viewModel { WealthBreakdownViewModel(get(), get(), get(), get(), get()) }
    // The investments tile's link, the app's "investments" link (app/di/DefinitionDispatcher.kt kind 23).
    // The support chat's investments button asks for it as PortfolioLink, under the same name.
    factory<InvestmentsDestination>(named("investments")) { PortfolioDeepLink(PortfolioType.PORTFOLIO_FUNDS_STOCKS) } binds arrayOf(PortfolioLink::class)
    // The savings tile's: the pockets, handed whether they open from onboarding (app/api/DefinitionFactory.kt kind 28).
    factory<SavingsDestination> { params -> PocketsOnboardingLink(params.get()) }
    // The pensions tile's: the pension's link, whose resolver goes on by the pension's status.
    factory<PensionsDestination> { PensionOnboardingDeepLink() }

    factory { UserOverviewFilter(get()) }
    factory<UserOverviewRepository> { UserOverviewRepositoryImplementation(get(), get(), get()) }
    factory { UserOverviewLocalDataSource(get()) }
    single<UserOverviewDao> { get<UserOverviewDatabase>().userOverviewDao() }

    single<DispatcherProvider> { DefaultDispatcherProvider() }

    // The brain widget's automation summary (app/di6/SaversKoinDefinitions.kt): the repository
    // and its local side over the automation database of savingRulesDataModule, synchronized once
    // per app run.
    factory<AutomationSummaryRepository> { AutomationSummaryRepositoryImpl(get(), get(), get()) }
    factory { AutomationSummaryLocalDataSource(get()) }
    factory { get<AutomationDatabase>().automationSummaryDao() }
    single { AutomationSummarySynchronizer(get(), get(), get(), get()) }
}
