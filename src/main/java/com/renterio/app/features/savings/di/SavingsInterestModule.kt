package com.renterio.app.features.savings.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The interest products of the savings layer (InterestProductUseCase over InterestRepositoryImpl),
 * which the budget control overview, the manage subscription screen and the other savings screens
 * read, as the savings module (Module.kt) declares them: the service and its remote source, the
 * local source over the savings account database's interest product table (that database is
 * declared by the deposit/withdraw module, "savings-account-db"), and the repository as a single
 * with its own five-minute cache.
 */
val savingsInterestModule = module {
    single(definition = InterestServiceDefinition)
    factory(definition = InterestRemoteDataSourceDefinition)
    single(definition = InterestProductDaoDefinition)
    factory(definition = InterestLocalDataSourceDefinition)
    // Each consumer gets its own CacheMechanism, so the repository's cache time is its own.
    factory(definition = TimeBasedCachePolicyDefinition)
    single(definition = InterestRepositoryDefinition)
    factory(definition = InterestProductUseCaseDefinition)
    // The interest account's summary, partner and terms that budget control's transfer overview opens
    // (nav_graph_budget_control_terms), with the terms' service, sources and repository.
    single(definition = InterestTermsServiceDefinition)
    factory(definition = InterestTermsRemoteDataSourceDefinition)
    single(definition = InterestTermsDaoDefinition)
    factory(definition = InterestTermsLocalDataSourceDefinition)
    single(definition = InterestTermsRepositoryDefinition)
    factory(definition = GetInterestTermsUseCaseDefinition)
    viewModel(definition = InterestInfoViewModelDefinition)
    viewModel(definition = InterestTermsViewModelDefinition)
    viewModel(definition = InterestPartnerInfoViewModelDefinition)
}
