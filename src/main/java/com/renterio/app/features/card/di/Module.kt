/*
 * Registers the card feature's dependencies in a Koin module. View models come from viewModel, and
 * the service, repository, data source and use case come from factory, which builds a new instance
 * on each lookup.
 */
package com.renterio.app.features.card.di

import com.renterio.app.features.card.repository.CardsRemoteDataSource
import com.renterio.app.features.card.repository.CardsRepository
import com.renterio.app.features.card.repository.CardsRepositoryImpl
import com.renterio.app.features.card.service.CardsService
import com.renterio.app.features.card.usecase.GetCardNameSuggestionsUseCase
import com.renterio.app.features.card.view.viewmodel.CardIntroViewModel
import com.renterio.app.features.card.view.viewmodel.ChatToAHumanViewModel
import com.renterio.app.features.card.view.viewmodel.NameOnCardViewModel
import com.renterio.app.features.card.view.viewmodel.PhoneInputViewModel
import com.renterio.app.features.card.view.viewmodel.PhoneVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cardModule = module {
    viewModel {
        CardIntroViewModel(get(), get())
    }
    viewModel {
        PhoneInputViewModel(get())
    }
    // Parameters are destructured by position, so callers must pass phone number, country code and
    // timestamp in this order; a wrong order or type fails only at runtime.
    viewModel { (phoneNumber: String, countryCode: String, requestTimestamp: Long) ->
        PhoneVerificationViewModel(
            get(),
            get(),
            phoneNumber,
            countryCode,
            requestTimestamp,
        )
    }
    // Needs nothing from the graph and is built only from the caller's two values.
    viewModel { (phoneNumber: String, countryCode: String) ->
        ChatToAHumanViewModel(
            phoneNumber,
            countryCode,
        )
    }
    viewModel { (userId: String) ->
        NameOnCardViewModel(
            userId,
            get(),
        )
    }
    factory { CardsService(get()) }
    // Bound to the interface type, so requesting CardsRepository yields this implementation.
    factory<CardsRepository> {
        CardsRepositoryImpl(
            get(),
        )
    }
    factory { CardsRemoteDataSource(get()) }
    factory { GetCardNameSuggestionsUseCase(get()) }
}
