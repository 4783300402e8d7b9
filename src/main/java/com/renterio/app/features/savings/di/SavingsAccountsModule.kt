package com.renterio.app.features.savings.di

import com.renterio.app.InviteUseCaseDefinition
import com.renterio.app.features.savings.view.viewmodel.AccountTransformer
import com.renterio.app.features.savings.view.viewmodel.AccountsViewModel
import com.renterio.app.features.savings.view.viewmodel.DefaultAccountsListViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompleteNextStepViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompletedViewModel
import com.renterio.app.features.savings.view.views.Pocket
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The savings screens' accounts list, the pocket defaults it opens and the goal complete screens,
 * with the use cases their view models inject, in the forms that the savings module
 * (Module.2.kt) gives them; the accounts' data layer is the deposit/withdraw module's.
 */
val savingsAccountsModule = module {
    factory { AccountTransformer() }
    viewModel { (shouldLaunchPocketCreation: Boolean) -> AccountsViewModel(shouldLaunchPocketCreation) }
    viewModel { DefaultAccountsListViewModel() }
    viewModel { (pocket: Pocket) -> GoalCompleteNextStepViewModel(pocket) }
    viewModel { GoalCompletedViewModel() }
    factory(definition = GetGoalCompletedUseCaseDefinition)
    factory(definition = SetGoalCompletedUseCaseDefinition)
    factory(definition = GetAccountDefaultsUseCaseDefinition)
    factory(definition = InviteUseCaseDefinition)
}
