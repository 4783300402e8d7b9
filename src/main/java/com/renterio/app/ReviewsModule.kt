/*
 * Provides review saving: a singleton SaveReviewUseCase backed by a Firebase Realtime Database
 * repository.
 */
package com.renterio.app

import com.google.firebase.database.FirebaseDatabase
import com.renterio.app.features.home.repository.SaveReviewRepository
import com.renterio.app.features.home.usecase.SaveReviewUseCase
import org.koin.dsl.module

internal val reviewsModule = module {

    single { SaveReviewUseCase(saveReviewRepository = get()) }

    // A factory returns a fresh repository on each request, but the singleton use case asks only
    // once.
    factory<SaveReviewRepository> {
        val reference = FirebaseDatabase.getInstance().reference
        SaveReviewRepository.SaveReviewRepositoryImplementation(database = reference)
    }
}
