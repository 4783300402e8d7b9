package com.renterio.app.features.switching.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loansModule = module {
}

/**
 * Each view model takes its runtime arguments by position, so call sites must pass their parameter
 * values in the order the matching definition reads them.
 */
val energySwitchingModule = module {

    viewModel(definition = EnergySupplierQuoteViewModelDefinition)

    viewModel(definition = EnergySupplierQuoteListViewModelDefinition)

    viewModel(definition = ConfirmSwitchViewModelDefinition)

    viewModel(definition = FindAddressViewModelDefinition)

    viewModel(definition = SelectAddressViewModelDefinition)

    viewModel(definition = SuccessSwitchViewModelDefinition)

    viewModel(definition = EnergyRecommendationViewModelDefinition)

    // Use cases are factories: each injection builds a new instance, and none is shared.
    factory(definition = GetTariffUseCaseDefinition)

    factory(definition = GetRecommendationQuoteUseCaseDefinition)

    factory(definition = GetSingleRecommendationUseCaseDefinition)

    factory(definition = UpdateSingleRecommendationUseCaseDefinition)

    factory(definition = ConfirmSwitchUseCaseDefinition)

    factory(definition = GetQuestionsUseCaseDefinition)

}
