package com.renterio.user.di

import androidx.room.Room
import app.network.ApiClientFactory
import com.renterio.user.data.local.UserDetailsDatabase
import com.renterio.user.data.remote.UserApi
import com.renterio.user.data.remote.UserCacheDataStore
import com.renterio.user.data.remote.UserDataStoreFactory
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.data.remote.UserRemoteDataSourceImpl
import com.renterio.user.data.remote.UserRemoteDataStore
import com.renterio.user.data.remote.UserRemoteHolder
import com.renterio.user.domain.usecases.GetUserByPhoneUseCase
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import com.renterio.user.domain.usecases.GetUserUseCase
import com.renterio.user.domain.usecases.SubmitLtvUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import com.renterio.user.domain.usecases.VerifyPhoneUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import user.data.UserRepository

/**
 * The user data chain as the app's excluded dispatchers define it (app/di/modules/LambdaDispatcher.kt
 * case 8, app/di6/ModuleDefinitions.kt 20-29, app/di7/ServiceDefinition.kt 0-4): the Retrofit
 * UserApi, the "user-db" Room database and its DAO, the remote and cache stores, the FlowFactory
 * and the UserRemoteDataSource over it, and the use cases that take it.
 */
val userDataModule = module {
    factory<UserApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(UserApi::class.java) }
    single<UserDetailsDatabase> {
        // The app also adds a UserDbCallback here (user.data.UserDbCallback, not in the tree).
        Room.databaseBuilder(androidContext(), UserDetailsDatabase::class.java, "user-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    single<UserRepository> { get<UserDetailsDatabase>().userDetailsDao() }
    single { UserRemoteDataStore(get()) }
    single { UserCacheDataStore(get()) }
    factory { UserRemoteHolder(get()) }
    single { UserDataStoreFactory(get(), get()) }
    factory<UserRemoteDataSource> { UserRemoteDataSourceImpl(get()) }
    factory { UserRepositoryHolder(get()) }
    factory { UserRepositoryWrapper(get()) }
    factory { GetUserCasualNameUseCase(get()) }
    factory { SubmitLtvUseCase(get()) }
    factory { GetUserUseCase(get()) }
    factory { GetUserByPhoneUseCase(get()) }
    factory { VerifyPhoneUseCase(get()) }
}
