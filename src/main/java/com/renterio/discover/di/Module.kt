package com.renterio.discover.di

import app.discover.DiscoverCollectionSource
import app.navigation.api.CompleteCollectionNavigationTarget
import app.navigation.api.NavigationTarget
import app.navigation.api.StocksOnboardingDestination
import app.network.ApiClientFactory
import com.renterio.app.features.investments.di.InvestmentsDiscoverLinkFactory
import com.renterio.app.features.investments.discover.data.DiscoverRepositoryImpl
import com.renterio.app.features.investments.discover.data.remote.DiscoverRemoteApi
import com.renterio.app.features.investments.discover.data.remote.DiscoverRemoteDataSource
import com.renterio.app.features.investments.discover.ui.DiscoverViewModel
import com.renterio.app.features.investments.discover.ui.fragment.DiscoverStocksFragment
import com.renterio.app.features.investments.discover.ui.fragment.Navigator
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverInvestmentViewModel
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverMutualFundsViewModel
import com.renterio.discover.data.DiscoverRepositoryImplementation
import com.renterio.discover.data.remote.DiscoverApi
import com.renterio.discover.domain.DiscoverEnabledFeaturesUseCase
import com.renterio.discover.domain.DiscoverRepository
import com.renterio.discover.ui.collection.CompleteCollectionViewModel
import com.renterio.discover.ui.search.SearchViewModel
import com.renterio.education.data.UserSegmentRepositoryImpl
import com.renterio.education.domain.EducationRepository
import com.renterio.education.domain.GetUserSegmentsUseCase
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import com.renterio.investments.common.investmentproducts.domain.usecases.GetDiscoverFundsUseCase
import com.renterio.investments.discover.data.raw.CardCollectionRaw
import com.renterio.investments.discover.data.raw.StandardCollectionRaw
import com.renterio.investments.discover.data.raw.VerticalCollectionRaw
import com.renterio.investments_api.domain.models.ProductFilter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import discover.CollectionDiscoverLink
import discover.SearchDiscoverLink
import education.segments.MediaSegmentApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import productfilter.ProductFilterMapper

val discoverModule = module {
    // factoryOf builds a new repository on each injection; bind lets callers ask for the
    // DiscoverRepository interface.
    factoryOf(::DiscoverRepositoryImplementation) { bind<DiscoverRepository>() }

    // Its API and the enabled features the search offers filters for (as the app's investments
    // definitions build them).
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(DiscoverApi::class.java) }
    factoryOf(::DiscoverEnabledFeaturesUseCase)

    // Koin supplies SearchViewModel's constructor arguments from registered definitions.
    viewModelOf(::SearchViewModel)

    // A curated collection's assets, by the collection's name and id (the collection screen's
    // arguments, in that order).
    viewModel { (collectionName: String, collectionId: String) -> CompleteCollectionViewModel(collectionName, collectionId, get(), get()) }

    // The user's segments, which pick the educational stories that discover's stocks show.
    factoryOf(::GetUserSegmentsUseCase)
    factoryOf(::UserSegmentRepositoryImpl) { bind<EducationRepository>() }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(MediaSegmentApi::class.java) }

    // The search and a curated collection by their links: the search in search mode or not, on a
    // filter (ALL when none is given); a collection by its id and name.
    factory<NavigationTarget> { params -> SearchDiscoverLink(params.getOrNull<Boolean>() ?: false, params.getOrNull<ProductFilter>() ?: ProductFilter.ALL) }
    factory<CompleteCollectionNavigationTarget> { (collectionId: String, collectionName: String) -> CollectionDiscoverLink(collectionId, collectionName) }

    // Discover's landing by its link (the taps that ask for StocksOnboardingDestination), on the
    // caller's focus; its stocks tab (the curated collections by product filter, each by its
    // displayType, and its disclaimer's links) and its funds tab.
    factory<StocksOnboardingDestination> { params -> InvestmentsDiscoverLinkFactory()(this, params) }
    viewModel { (focus: UserInvestmentFocus) -> DiscoverInvestmentViewModel(focus, get(), get()) }
    viewModel { DiscoverViewModel(get(), get(), get(), get()) }
    factory<ProductFilterMapper> { DiscoverRepositoryImpl(get()) }
    factoryOf(::DiscoverRemoteDataSource)
    factory {
        val collections = PolymorphicJsonAdapterFactory.of(DiscoverCollectionSource::class.java, "displayType")
            .withSubtype(StandardCollectionRaw::class.java, "STANDARD_COLLECTION")
            .withSubtype(CardCollectionRaw::class.java, "CARD_COLLECTION")
            .withSubtype(VerticalCollectionRaw::class.java, "VERTICAL_COLLECTION")
        get<ApiClientFactory>().createApiRetrofit(listOf(collections)).create(DiscoverRemoteApi::class.java)
    }
    factory { (fragment: DiscoverStocksFragment) -> Navigator(fragment) }
    viewModelOf(::DiscoverMutualFundsViewModel)
    factoryOf(::GetDiscoverFundsUseCase)
}
