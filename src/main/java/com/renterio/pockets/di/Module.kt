/*
 * Declares the pockets Koin module: factory definitions give a new instance per lookup,
 * FeedLoadTrace is kept as one shared instance, and DefaultAccountsListViewModel is registered as
 * a view model.
 */
package com.renterio.pockets.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val pocketsModule = module {
    factory(definition = FeedNetworkCallFactory())
    factory(definition = CreateNewPocketLinkFactory())
    factory(definition = CreateInterestFreeLinkFactory())
    factory(definition = ConversionSelectionLinkFactory())
    factory(definition = MoreInfoPlaceholderFactory())
    factory(definition = PocketValidatorFactory())
    factory(definition = CreatePocketControllerFactory())
    factory(definition = AccountTypeTextUtilsFactory())
    factory(definition = FeedUseCaseFactory())

    // Because this is single, the String dependency is resolved only at the first lookup and later
    // lookups reuse that FeedLoadTrace.
    single(definition = FeedLoadTraceFactory())

    viewModel(definition = DefaultAccountsListViewModelFactory())
}
