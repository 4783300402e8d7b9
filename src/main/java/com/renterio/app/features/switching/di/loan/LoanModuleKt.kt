/*
 * Koin module that wires the loan request feature: one Room database, a DAO taken from it, one
 * repository, and factory and view-model definitions for the use cases and screens. Data flows
 * from the database through the DAO and repository into the use cases, and then into the view
 * models. The database and the repository are single, so every screen in the flow shares those
 * instances. Everything else is a factory, so each injection builds a new object.
 */
@file:JvmName("LoanModuleKt")

package com.renterio.app.features.switching.di.loan

import androidx.room.Room
import com.renterio.app.features.switching.database.loan.LoanRequestDatabase
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.app.features.switching.repository.loan.LoanRequestRepositoryImpl
import com.renterio.app.features.switching.usecase.loan.GetLoanPurposeUseCase
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestAboutYouUseCase
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestYourIncomeUseCase
import com.renterio.app.features.switching.usecase.loan.GetPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.loan.GetPreviousLoanAddressUseCase
import com.renterio.app.features.switching.usecase.loan.GetYearsAtAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanPurposeUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanRequestAboutYouUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanRequestDetailsUseCase
import com.renterio.app.features.switching.usecase.loan.SaveMovedDatesUseCase
import com.renterio.app.features.switching.usecase.loan.SavePreviousLoanAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SaveYearsAtAddressUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val loanModule: Module = module {
    // Local loan request storage; wiped on schema changes
    single {
        // Kept as a single instance because two builders on the same file name would open two
        // separate database instances over the same data.
        Room.databaseBuilder(androidApplication(), LoanRequestDatabase::class.java, "loan_request-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    // Each injection calls the DAO accessor on that one shared database.
    factory { get<LoanRequestDatabase>().loanRequestDetailsDao() }

    // Both constructor arguments are resolved by type from this container. Being single, the
    // repository and any state it holds are shared by every use case below.
    single<LoanRequestRepository> { LoanRequestRepositoryImpl(get(), get()) }

    // Shared
    factory { SaveLoanRequestDetailsUseCase(get()) }

    // loan purpose
    factory { GetLoanPurposeUseCase(get()) }
    // Use cases are factories, so each consumer gets its own instance, while the argument it
    // resolves comes from the definitions above.
    factory { SaveLoanPurposeUseCase(get()) }

    // about you
    factory { GetLoanRequestAboutYouUseCase(get()) }
    factory { SaveLoanRequestAboutYouUseCase(get()) }

    // years at address
    factory { GetYearsAtAddressUseCase(get()) }
    factory { SaveYearsAtAddressUseCase(get()) }

    // previous address
    factory { GetPreviousAddressUseCase(get()) }

    // moved dates
    factory { SaveMovedDatesUseCase(get()) }

    // previous loan address
    factory { GetPreviousLoanAddressUseCase(get()) }
    factory { SavePreviousLoanAddressUseCase(get()) }

    // your income
    factory { GetLoanRequestYourIncomeUseCase(get()) }

    // The rest of the request's use cases and its screens' view models (di/loan)
    factory(definition = GetLoanRequestDetailsUseCaseDefinition)
    // These pass prebuilt definition values instead of inline blocks. Koin registers each one
    // under the type its lambda returns, so two definitions returning the same type would clash.
    factory(definition = SaveYourIncomeAmountFactory)
    factory(definition = GetEmploymentStatusFactory)
    factory(definition = SaveEmploymentStatusFactory)
    factory(definition = SaveEmployerNameFactory)
    factory(definition = GetEmploymentIndustryFactory)
    factory(definition = SaveEmploymentIndustryFactory)
    factory(definition = GetLoanRequestDataFactory)
    factory(definition = GetLoanRecommendationFactory)
    factory(definition = CreateLoanSwitchFactory)
    // Koin's viewModel DSL lets the ViewModel store keep one instance per owner, so it survives
    // configuration changes, unlike the plain factories above.
    viewModel(definition = LoanRequestDetailsViewModelFactory)
    viewModel(definition = LoanPurposeViewModelFactory)
    viewModel(definition = LoanRequestAboutYouViewModelFactory)
    viewModel(definition = LoanYearsAtResidenceViewModelFactory)
    viewModel(definition = LoanAddressHistoryViewModelFactory)
    viewModel(definition = LoanPreviousAddressViewModelFactory)
    viewModel(definition = LoanRequestYourIncomeViewModelFactory)
    viewModel(definition = LoanEmploymentStatusViewModelFactory)
    viewModel(definition = LoanEmployerViewModelFactory)
    viewModel(definition = LoanEmploymentIndustryViewModelFactory)
    viewModel(definition = LoanRequestViewModelFactory)
    viewModel(definition = LoanResultsViewModelDefinition)
    viewModel(definition = LoanNoResultsViewModelFactory)
    viewModel(definition = LoanQuoteDetailsViewModelDefinition)
    viewModel(definition = LoanPreferencesViewModelDefinition)
}
