/*
 * Registers the Koin dependency definitions for the user and wait-list features. Each view model
 * pulls its use cases, the use cases pull repositories, and the repositories reach data stores,
 * services and the Room database, all resolved by type through get(). Definitions declared with
 * single are built once and shared, while factory ones are rebuilt on every request, so a single
 * use case keeps whichever repository instance it received when it was first created.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.user.database.MIGRATION_1_2
import com.renterio.app.features.user.database.UserDetailsDatabase
import com.renterio.app.features.user.repository.UserCacheDataStore
import com.renterio.app.features.user.repository.UserDataStoreFactory
import com.renterio.app.features.user.repository.UserRemoteData
import com.renterio.app.features.user.repository.UserRemoteDataStore
import com.renterio.app.features.user.repository.UserRepository
import com.renterio.app.features.user.service.UserService
import com.renterio.app.features.user.usecase.DeleteUserUseCase
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.features.user.usecase.RequestPhoneVerificationCodeUseCase
import com.renterio.app.features.user.usecase.SubmitPhoneVerificationCodeUseCase
import com.renterio.app.features.user.usecase.UpdateUserLtvUseCase
import com.renterio.app.features.user.usecase.UserUpdateUseCase
import com.renterio.app.features.user.view.viewmodels.UserDetailsViewModel
import com.renterio.app.features.waitlist.repository.WaitListRepository
import com.renterio.app.features.waitlist.service.WaitListService
import com.renterio.app.features.waitlist.usecase.PutInWaitListUseCase
import com.renterio.app.features.waitlist.view.viewmodel.WaitlistViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userModule = module {

    // Each of the five get() calls is resolved by constructor parameter type, so every type needs
    // a definition in a loaded module.
    viewModel { UserDetailsViewModel(get(), get(), get(), get(), get()) }

    single { GetUserUseCase(get()) }

    single { DeleteUserUseCase(get()) }

    factory { RequestPhoneVerificationCodeUseCase(get()) }

    factory { SubmitPhoneVerificationCodeUseCase(get()) }

    single {
        UserUpdateUseCase(get<UserRepository>())
    }

    single { UpdateUserLtvUseCase(get()) }

    single { UserService(get()) }

    // Room applies the registered migration when it opens a stored database whose version that
    // migration covers.
    single {
        Room
            .databaseBuilder(
                androidApplication(),
                UserDetailsDatabase::class.java,
                "user-db"
            )
            .addMigrations(MIGRATION_1_2)
            .build()
    }

    // The DAO comes from the one shared database instance, so every consumer reads and writes the
    // same database.
    single {
        get<UserDetailsDatabase>().userDetailsDao()
    }

    single { UserRemoteDataStore(get()) }

    single { UserCacheDataStore(get()) }

    factory { UserRemoteData(get()) }

    single { UserDataStoreFactory(get(), get()) }

    factory { UserRepository(get()) }
}

val waitListModule = module {

    viewModel {
        WaitlistViewModel()
    }

    // The explicit interface type is what lets get<WaitListRepository>() find this implementation.
    factory<WaitListRepository> {
        WaitListRepository.WaitListRepoImplementation(get<WaitListService>())
    }

    single {
        PutInWaitListUseCase(get<WaitListRepository>())
    }

    // Koin resolves definitions lazily, so declaring this service after the use case that needs it
    // still works.
    single {
        WaitListService(get())
    }
}
