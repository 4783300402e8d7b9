package com.renterio.savers_impl.di

import app.navigation.api.WeeklySaverDeepLinkSpec
import com.renterio.savers_impl.domain.usecases.PauseSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.RepositoryHolder
import com.renterio.savers_impl.domain.usecases.UpdateSavingRuleAmountUseCase
import com.renterio.savers_impl.ui.weekly.SaverWeeklyViewModel
import com.renterio.savers_impl.ui.weekly.WeeklySaverDeepLink
import com.renterio.savers_impl.ui.weekly.edit.WeeklyEditViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The weekly saver's screens (nav_graph_saver_weekly): the main screen's view model over the user's
 * weekly rule, resumed through onboardingModule's ResumeSavingRuleUseCase and paused through its own
 * use case; the edit screen's view model, which changes the rule's amount; and the main screen's
 * link, which the saver resolver asks for. The saving rules' repository is savingRulesDataModule's.
 */
val weeklySaverModule = module {
    factory { RepositoryHolder(get()) }
    factory { PauseSavingRuleUseCase(get()) }
    viewModel { SaverWeeklyViewModel(get(), get(), get(), get()) }
    factory { UpdateSavingRuleAmountUseCase(get()) }
    viewModel { WeeklyEditViewModel(get(), get(), get()) }
    factory<WeeklySaverDeepLinkSpec> { WeeklySaverDeepLink() }
}
