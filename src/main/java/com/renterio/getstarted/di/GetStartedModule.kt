package com.renterio.getstarted.di

import app.getstarted.GetStartedRepository
import org.koin.dsl.module

val getStartedModule = module {
    // A factory definition builds a new repository on every injection.
    factory<GetStartedRepository>(definition = GetStartedRepositoryFactory())
}
