/*
 * Declares the Koin dependency graph for the brain feature: its screen view models and the saving
 * profile and saving rules use cases. Koin matches each get() to a definition by the type the
 * constructor expects, and fails at resolution time if no loaded module provides that type. The
 * pay-day view models are not built purely from the graph: the caller supplies a navigation
 * details object when it requests them.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.usecase.DeleteSavingRulesUseCase
import com.renterio.app.features.brain.usecase.GetSavingProfileUseCase
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingProfileUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.view.models.PayDayChooseDayNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayFirstLastNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysChooseSpecificNavigationDetails
import com.renterio.app.features.brain.view.viewmodels.BrainViewModel
import com.renterio.app.features.brain.view.viewmodels.FtwChallengeViewModel
import com.renterio.app.features.brain.view.viewmodels.MoodViewModel
import com.renterio.app.features.brain.view.viewmodels.OverdraftViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseDayViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayConfirmationViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayEnterOwnAmountViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayFirstLastViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDaysChooseSpecificViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayMoodViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayViewModel
import com.renterio.app.features.brain.view.viewmodels.RoundUpsViewModel
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val brainModule = module {
    viewModel { BrainViewModel() }
    viewModel { FtwChallengeViewModel() }
    viewModel { RainyDayViewModel() }
    viewModel { RainyDayMoodViewModel() }
    // Each get() is resolved separately by the type of the constructor parameter in that position,
    // so both arguments must have definitions in a loaded module.
    viewModel { OverdraftViewModel(get(), get()) }
    viewModel { SavingRulesViewModel() }
    viewModel { MoodViewModel(get(), get(), get()) }
    viewModel { RoundUpsViewModel(get(), get()) }
    // The destructured lambda parameter means the caller must pass a
    // PayDayFirstLastNavigationDetails as the first injection parameter; if it is missing or of
    // another type, resolution fails.
    viewModel { (details: PayDayFirstLastNavigationDetails) -> PayDayFirstLastViewModel(details) }
    viewModel { (details: PayDaysChooseSpecificNavigationDetails) -> PayDaysChooseSpecificViewModel(details) }
    viewModel { (details: PayDayConfirmationNavigationDetails) -> PayDayConfirmationViewModel(details) }
    viewModel { (details: PayDayChooseDayNavigationDetails) -> PayDayChooseDayViewModel(details) }
    viewModel { (details: PayDayEnterOwnAmountNavigationDetails) -> PayDayEnterOwnAmountViewModel(details) }

    // factory builds a new use case instance on every request, so no state is shared between
    // callers.
    factory { GetSavingProfileUseCase(get()) }
    // single creates one instance lazily and shares it with every caller for the life of the Koin
    // application.
    single { GetSavingRulesUseCase(get()) }
    factory { UpdateSavingProfileUseCase(get()) }
    factory { UpdateSavingRulesUseCase(get()) }
    // Like the rules getter above, one shared instance.
    single { DeleteSavingRulesUseCase(get()) }
}
