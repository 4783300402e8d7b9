package com.renterio.discover.di

import app.network.ApiClientFactory
import com.renterio.discover.data.DiscoverRepositoryImplementation
import com.renterio.discover.data.remote.DiscoverApi
import com.renterio.discover.domain.DiscoverEnabledFeaturesUseCase
import com.renterio.discover.domain.DiscoverRepository
import com.renterio.discover.ui.collection.CompleteCollectionViewModel
import com.renterio.discover.ui.search.SearchViewModel
import com.renterio.education.data.UserSegmentRepositoryImpl
import com.renterio.education.domain.EducationRepository
import com.renterio.education.domain.GetUserSegmentsUseCase
import education.segments.MediaSegmentApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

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
}
