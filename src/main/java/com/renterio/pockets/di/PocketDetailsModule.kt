package com.renterio.pockets.di

import app.navigation.api.AumNavigationTarget
import app.navigation.api.ComboSaverTarget
import com.renterio.savers_impl.ui.combo.ComboSaverDeepLink
import app.network.ApiClientFactory
import com.renterio.savers_impl.data.TransactionsRepositoryImpl
import com.renterio.savers_impl.domain.usecases.GetTransactionUseCase
import com.renterio.savers_impl.ui.transactions.AumDetailsDeepLink
import com.renterio.savers_impl.ui.transactions.TransactionsViewModel
import savers.remote.TransactionApi
import transactions.TransactionsRepository
import app.deeplink9.InterestUpsellLink
import android.app.Activity
import android.content.Context
import app.navigation.api.PocketsSyncBinding
import app.navigation.api.SubscriptionDestination
import app.subscription.upsell.NullableUpsellDeepLink
import app.ui.util.CustomTabPackageCache
import app.ui.util.CustomTabsLauncher
import app.ui.util.CustomTabsOpener
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.account.domain.usecases.AccountIdInteractor
import com.renterio.pockets.ui.delete.DeleteAccountConfirmationViewModel
import com.renterio.pockets.ui.delete.DeleteAccountViewModel
import com.renterio.subscription.domain.usecases.SubscriptionRepositoryHolder
import com.renterio.pockets.ui.interest.InterestPartnerInfoViewModel
import com.renterio.account.domain.usecases.InterestProductUseCase2
import com.renterio.pockets.ui.interest.InterestAccountInfoFragmentArgs
import com.renterio.pockets.ui.interest.InterestCriteria
import com.renterio.pockets.ui.interest.InterestInfoViewModel
import com.renterio.pockets.ui.interest.InterestTermsViewModel
import com.renterio.pockets.ui.interest.InterestUpsellViewModel
import com.renterio.pockets.ui.transfer.withdrawConfirmation.PocketWithdrawConfirmationViewModel
import com.renterio.pockets.ui.create.CreateEditData
import com.renterio.pockets.ui.create.CreateEditDependencies
import com.renterio.pockets.ui.create.CreatePocketViewModel2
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
 * a flag not given is false); the subscription upsell that the interest upsell's Continue opens
 * for a user without a plan (the source its caller gives; app/config/ModuleDefinitionFactory.kt
 * 14), and the custom tab that opens the interest rates page (the activity its caller gives, else
 * the app's context; app/di6/ModuleDefinitions.kt 15); the delete pocket screen's view model for
 * the pocket its arguments carry, and the use case it deletes the account with
 * (app/api/DefinitionFactory.kt 2); its confirmation's view model (whether the deleted pocket
 * paid interest) and the pro-or-more subscription check it reads (SubscriptionRepositoryHolder,
 * app/di/featureModules/ModuleDefinitions.kt).
 */
val pocketDetailsModule = module {
    viewModel { PocketWithdrawConfirmationViewModel(get(), get()) }
    viewModel { params -> InterestPartnerInfoViewModel(params.get()) }
    viewModel { params -> InterestUpsellViewModel(params.component1(), params.component2(), get(), get(), get()) }
    factory<PocketsSyncBinding> { params ->
        InterestUpsellLink(params.values.getOrNull(0) as? Boolean ?: false, params.values.getOrNull(1) as? Boolean ?: false)
    }
    viewModel { params -> DeleteAccountViewModel(params.get()) }
    factory { AccountIdInteractor(get()) }
    viewModel { params -> DeleteAccountConfirmationViewModel(params.get()) }
    factory { SubscriptionRepositoryHolder(get()) }
    factory<SubscriptionDestination> { params -> NullableUpsellDeepLink(params.get<SubscriptionUpsellSource>()) }
    // The interest account's information (what the upsell's Continue opens): the criteria from the
    // screen's arguments (the pocket to create, whether an interest-free one may be created, the
    // pockets to convert), the interest products and features, and the summary of the terms of the
    // account's interest type (InterestProductUseCase2 over the interest terms repository).
    factory { InterestProductUseCase2(get()) }
    viewModel { params ->
        val args = params.get<InterestAccountInfoFragmentArgs>()
        InterestInfoViewModel(
            InterestCriteria(
                prefilledAccountToCreate = args.createAccountModel,
                shouldCreateInterestFreeAccount = args.shouldCreateInterestFree,
                pocketIds = args.conversionPocketsIds?.toList(),
            ),
            get(), get(), get(), get(), get(),
        )
    }
    // The interest terms that the account info's Continue opens, for the terms mode of the screen's
    // arguments (the account to create, or the pockets to convert), with the pocket creation that the
    // terms go on to (CreatePocketController over the account creation).
    factory(definition = CreatePocketControllerFactory())
    viewModel { params -> InterestTermsViewModel(params.get(), get(), get(), get(), get()) }
    // The pocket's edit screen that the details' Edit opens (CreatePocketFragment, pockets version),
    // in the mode of the screen's arguments: its view model over the accounts repository, the
    // validator, and the features, plan and interest checks that decide whether it takes input.
    factory(definition = PocketValidatorFactory())
    factory { CreateEditDependencies(get(), get(), get()) }
    viewModel { params -> CreatePocketViewModel2(get(), get(), get(), get(), CreateEditData(params.get())) }
    // The AUM rebate's details that a pocket's activity opens (AumNavigationTarget: the link for the
    // rebate's transaction id), its view model over the transaction that the backend gives for the id
    // (app/di6/SaversKoinDefinitions.kt).
    factory<AumNavigationTarget> { params -> AumDetailsDeepLink(params.get()) }
    // A combo saver's deposit that a pocket's activity opens: the link for the transaction and the pocket.
    factory<ComboSaverTarget> { (id: String, pocketId: String?) -> ComboSaverDeepLink(id, pocketId) }
    single<TransactionApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(TransactionApi::class.java) }
    factory<TransactionsRepository> { TransactionsRepositoryImpl(get()) }
    factory { GetTransactionUseCase(get()) }
    viewModel { params -> TransactionsViewModel(params.get(), get()) }
    factory { CustomTabPackageCache() }
    factory<CustomTabsLauncher> { params ->
        CustomTabsOpener(params.getOrNull<Activity>() ?: get<Context>(), get())
    }
}
