package com.renterio.app.features.youraccount.di

import com.renterio.app.AccountWebviewsViewModelDefinition
import com.renterio.app.CancellationSurveysRepositoryDefinition
import com.renterio.app.CancellationSurveysServiceDefinition
import com.renterio.app.CancellationSurveysUseCaseDefinition
import com.renterio.app.CloseAccountViewModelDefinition
import com.renterio.app.CancellationFlowViewModelDefinition
import com.renterio.app.CancellationSurveyUserFeedbackViewModelDefinition
import com.renterio.app.CancellationConfirmFeedbackViewModelDefinition
import com.renterio.app.PrivacyViewModelDefinition
import com.renterio.app.ManageSubscriptionViewModelDefinition
import com.renterio.app.CloseRequestRepositoryDefinition
import com.renterio.app.CloseRequestServiceDefinition
import com.renterio.app.CloseRequestUseCaseDefinition
import com.renterio.app.InfoViewModelDefinition
import com.renterio.app.UpdateDetailsViewModelDefinition
import com.renterio.app.BillingViewModelDefinition
import com.renterio.app.CancelSubscriptionUseCaseDefinition
import com.renterio.app.SubscriptionRepositoryDefinition
import com.renterio.app.SubscriptionServiceDefinition
import com.renterio.app.SubscriptionsOptionsViewModelDefinition
import com.renterio.app.StartSubscriptionViewModelDefinition
import com.renterio.app.GetSubscriptionsPlansUseCaseDefinition
import com.renterio.app.StartSubscriptionUseCaseDefinition
import com.renterio.app.CashbackIntroViewModelDefinition
import com.renterio.app.CashbackViewModelDefinition
import com.renterio.app.CashbackOfferDetailsViewModelDefinition
import com.renterio.app.CashbackRetailerViewModelDefinition
import com.renterio.app.CashbackCacheDataStoreDefinition
import com.renterio.app.CashbackCategoryDaoDefinition
import com.renterio.app.CashbackDataStoreFactoryDefinition
import com.renterio.app.CashbackDatabaseDefinition
import com.renterio.app.CashbackRemoteDataDefinition
import com.renterio.app.CashbackRemoteDataStoreDefinition
import com.renterio.app.CashbackRepositoryDefinition
import com.renterio.app.CashbackServiceDefinition
import com.renterio.app.GetCashbackCategoriesUseCaseDefinition
import com.renterio.app.CashbackPocketTrackerViewModelDefinition
import com.renterio.app.CashbackPocketViewModelDefinition
import com.renterio.app.CashbackRewardsCacheDataStoreDefinition
import com.renterio.app.CashbackRewardsDaoDefinition
import com.renterio.app.CashbackRewardsDataStoreFactoryDefinition
import com.renterio.app.CashbackRewardsRemoteDataDefinition
import com.renterio.app.CashbackRewardsRemoteDataStoreDefinition
import com.renterio.app.CashbackRewardsRepositoryDefinition
import com.renterio.app.CashbackRewardsViewModelDefinition
import com.renterio.app.GetCashbackRewardsUseCaseDefinition
import com.renterio.app.features.cashback.view.viewmodels.CashbackPocketActivityViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.cashback.view.viewmodels.CashbackIntroViewModel
import com.renterio.abtest.repository.FirebaseAbTestRepository
import com.renterio.abtest.usecase.AbTestRepositoryContract
import com.renterio.abtest.usecase.GetAbTestFlagUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionDetailsUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.app.features.subscription.usecase.RefreshSubscriptionProductUseCase
import com.renterio.app.features.youraccount.view.viewmodels.WebviewViewModel
import app.deeplink2.YourAccountDeepLink
import app.navigation.api.YourAccountDestination
import com.renterio.app.features.home.view.viewmodels.YourAccountViewModel
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.subscription.repository.SubscriptionPlanFactory
import com.renterio.app.features.subscription.repository.SubscriptionPlansCacheDataStore
import com.renterio.app.features.subscription.usecase.GetAvailableSubscriptionsUseCase
import androidx.room.Room
import com.renterio.app.features.investments.database.InvestmentPortfolioDatabase
import com.renterio.app.features.investments.repository.InvestmentPortfolioCacheDataStore
import com.renterio.app.features.investments.repository.InvestmentPortfolioDataStoreFactory
import com.renterio.app.features.investments.repository.InvestmentPortfolioRemoteDataStore
import com.renterio.app.features.investments.repository.InvestmentPortfolioRepository
import com.renterio.app.features.investments.service.InvestmentService
import com.renterio.app.features.investments.usecase.GetInvestmentPortfolioUseCase
import com.renterio.app.features.investments.usecase.DeleteInvestmentPortfolioUseCase
import com.renterio.app.features.subscription.usecase.DeleteSubscriptionPlansUseCase
import com.renterio.app.features.subscription.database.SUBSCRIPTION_DB_NAME
import com.renterio.app.features.subscription.database.SubscriptionDao
import com.renterio.app.features.subscription.database.SubscriptionDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The your-account screens that are in the build, with the app's own definitions: the update
 * details view model (com.renterio.app.UpdateDetailsViewModelDefinition), which takes its use cases
 * (GetUserUseCase, UserUpdateUseCase, SharedPrefsUseCase) from Koin itself, the info screen's
 * (InfoViewModelDefinition; GetTermsUrlUseCase) and the web view's, made from its title and URL as
 * the app's yourAccountModule makes it; the close account view model and the account closure
 * request and cancellation survey chains (use case, service, repository), scoped as there. The app's full
 * yourAccountModule (com/renterio/app/YourAccountModule.kt) names view models of another version
 * and compiles only once they do; until then the start registers this module.
 */
val yourAccountDetailsModule: Module = module {
    viewModel(definition = UpdateDetailsViewModelDefinition)
    viewModel(definition = InfoViewModelDefinition)
    //The documents page (the account menu's Documents row), from the app's definition
    viewModel(definition = AccountWebviewsViewModelDefinition)
    // Parameters are passed positionally: title first, then the URL
    viewModel { (title: String, webviewUrl: String) ->
        WebviewViewModel(
            title,
            webviewUrl
        )
    }
    viewModel(definition = CloseAccountViewModelDefinition)
    //The close account screens' cancellation flow (stories, survey, feedback), the privacy
    //settings, from the app's definitions
    viewModel(definition = CancellationFlowViewModelDefinition)
    viewModel(definition = CancellationSurveyUserFeedbackViewModelDefinition)
    viewModel(definition = CancellationConfirmFeedbackViewModelDefinition)
    viewModel(definition = PrivacyViewModelDefinition)

    //Delete account
    single(definition = CloseRequestUseCaseDefinition)
    single(definition = CloseRequestServiceDefinition)
    factory(definition = CloseRequestRepositoryDefinition)

    //Cancellation surveys
    single(definition = CancellationSurveysUseCaseDefinition)
    single(definition = CancellationSurveysServiceDefinition)
    factory(definition = CancellationSurveysRepositoryDefinition)

    //Subscription details and billing (the plan subscriptions API), as the app's subscription
    //definitions make them: the service and repository from the app's definitions, the use cases
    //singles over the repository, the billing view model without dependencies of its own
    single(definition = SubscriptionServiceDefinition)
    factory(definition = SubscriptionRepositoryDefinition)
    single { GetSubscriptionDetailsUseCase(get()) }
    single { RefreshSubscriptionProductUseCase(get()) }
    single { GetSubscriptionPlanUseCase(get()) }
    single(definition = CancelSubscriptionUseCaseDefinition)
    viewModel(definition = BillingViewModelDefinition)
    //The subscription's own screen, made from its navigation arguments (subscriptionView, isNew)
    viewModel(definition = ManageSubscriptionViewModelDefinition)
    //The user's investment portfolio (the subscription's investing tick, the cancellation flow's
    //investments page): the investments service, the portfolio kept in its database and the use case
    single { InvestmentService(get()) }
    factory { InvestmentPortfolioRemoteDataStore(get()) }
    single { Room.databaseBuilder(androidApplication(), InvestmentPortfolioDatabase::class.java, "investment-portfolio-db").fallbackToDestructiveMigration().build() }
    factory { get<InvestmentPortfolioDatabase>().investmentPortfolioDao() }
    factory { InvestmentPortfolioCacheDataStore(get()) }
    single { InvestmentPortfolioDataStoreFactory(get(), get()) }
    single<InvestmentPortfolioRepository> { InvestmentPortfolioRepository.InvestmentPortfolioNetworkCall(get()) }
    factory { GetInvestmentPortfolioUseCase(get()) }
    // What the log-out clears of the plans and the portfolio (LoginDetailsViewModel)
    single { DeleteSubscriptionPlansUseCase(get()) }
    factory { DeleteInvestmentPortfolioUseCase(get()) }

    //The account menu: its view model as the app's yourAccountModule names it (home's version, which
    //takes its use cases from Koin itself), the destination the home toolbar resolves with its
    //isModal flag, and the plans on offer (the upgrade button) as the app's subscription definitions
    //make them: a single use case over the plan factory and its plans store
    viewModel { YourAccountViewModel() }
    //The logged-in flag and the logout clean-up, as the app's toolsModule makes it (the menu's log
    //out and the PIN confirmation use it)
    viewModel { LoginDetailsViewModel() }
    factory<YourAccountDestination> { (isModal: Boolean) -> YourAccountDeepLink(isModal) }
    single { GetAvailableSubscriptionsUseCase(get()) }
    single { SubscriptionPlanFactory(get(), get()) }
    single { SubscriptionPlansCacheDataStore(get()) }
    // One RoomDatabase opens the subscription-plans-db file, and its DAO shares the connection
    single { Room.databaseBuilder(androidApplication(), SubscriptionDatabase::class.java, SUBSCRIPTION_DB_NAME).build() }
    single<SubscriptionDao> { get<SubscriptionDatabase>().dao() }

    //The subscription plans (the upgrade button's deep link) and the start of the chosen plan, from
    //the app's definitions: the plans use case and the start use case singles over the repository,
    //the view models made from their navigation arguments; the plans screen reads its A/B flags
    //through the remote config repository (its stand-in never fetches, so every flag is off)
    single(definition = GetSubscriptionsPlansUseCaseDefinition)
    single(definition = StartSubscriptionUseCaseDefinition)
    viewModel(definition = SubscriptionsOptionsViewModelDefinition)
    viewModel(definition = StartSubscriptionViewModelDefinition)
    single<AbTestRepositoryContract> { FirebaseAbTestRepository() }
    single { GetAbTestFlagUseCase(get()) }

    //The cashback intro, from the app's definition (the view model takes its use cases from Koin)
    viewModel<CashbackIntroViewModel>(definition = CashbackIntroViewModelDefinition)

    //The cashback offers (categories and carousel, kept in the cashback database for a minute),
    //an offer's details and the hand-over to the retailer, from the app's definitions
    single(definition = CashbackServiceDefinition)
    factory(definition = CashbackRemoteDataStoreDefinition)
    factory(definition = CashbackRemoteDataDefinition)
    single(definition = CashbackDatabaseDefinition)
    single(definition = CashbackCategoryDaoDefinition)
    factory(definition = CashbackCacheDataStoreDefinition)
    single(definition = CashbackDataStoreFactoryDefinition)
    single(definition = CashbackRepositoryDefinition)
    single(definition = GetCashbackCategoriesUseCaseDefinition)
    viewModel(definition = CashbackViewModelDefinition)
    viewModel(definition = CashbackOfferDetailsViewModelDefinition)
    viewModel(definition = CashbackRetailerViewModelDefinition)

    //The cashback pocket (the savings accounts list's row for it): its activity, the rewards tracker
    //(kept in the cashback database for a minute) and a reward's details, from the app's
    //definitions; the activity's view model takes the pocket, as the pocket's own does
    viewModel(definition = CashbackPocketViewModelDefinition)
    viewModel { (pocket: Pocket) -> CashbackPocketActivityViewModel(pocket) }
    viewModel(definition = CashbackPocketTrackerViewModelDefinition)
    viewModel(definition = CashbackRewardsViewModelDefinition)
    single(definition = CashbackRewardsDaoDefinition)
    factory(definition = CashbackRewardsCacheDataStoreDefinition)
    factory(definition = CashbackRewardsRemoteDataStoreDefinition)
    factory(definition = CashbackRewardsRemoteDataDefinition)
    single(definition = CashbackRewardsDataStoreFactoryDefinition)
    single(definition = CashbackRewardsRepositoryDefinition)
    single(definition = GetCashbackRewardsUseCaseDefinition)
}
