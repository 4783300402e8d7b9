package com.renterio.discover.di

import com.renterio.discover.data.DiscoverRepositoryImplementation
import com.renterio.discover.domain.DiscoverRepository
import com.renterio.discover.ui.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val discoverModule = module {
    // factoryOf builds a new repository on each injection; bind lets callers ask for the
    // DiscoverRepository interface.
    factoryOf(::DiscoverRepositoryImplementation) { bind<DiscoverRepository>() }

    // Koin supplies SearchViewModel's constructor arguments from registered definitions.
    viewModelOf(::SearchViewModel)
}
