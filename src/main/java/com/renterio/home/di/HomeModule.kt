package com.renterio.home.di

import androidx.room.Room
import app.compliance.data.KycRepository
import app.network.ApiClientFactory
import com.renterio.app.BuildConfig
import com.renterio.compliance.data.ComplianceRepositoryImplementation
import com.renterio.compliance.data.local.ComplianceDatabase
import com.renterio.compliance.data.local.ComplianceLocalDataSource
import com.renterio.compliance.data.local.FetchWindow
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.config.repository.FeatureRepositoryImpl
import compliance.network.ComplianceService
import compliance.network.KycFeatureStatusRequest
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the home screen's view model resolves, made as the app's own definitions make them
 * (app/modules/definitions/OnboardingModuleDefinition.kt complianceModule for the KYC repository,
 * app/di/definitions2/DefinitionFactory.kt kinds 5 to 8, 11 and 12 for its local and remote sides,
 * app/di21/ModuleDefinition.kt for the feature flags). Those dispatchers also define every other
 * part's classes and compile only once all of them do.
 */
val homeModule = module {
    factory<KycRepository> { ComplianceRepositoryImplementation(BuildConfig.APPLICATION_ID, get(), get(), get()) }
    factory { KycFeatureStatusRequest(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(ComplianceService::class.java) }
    factory { ComplianceLocalDataSource(get()) }
    // One window per app run, so a poll or an update marks the cached checks stale for later reads.
    single { FetchWindow() }
    single { Room.databaseBuilder(androidContext(), ComplianceDatabase::class.java, "compliance_database").build() }
    single { get<ComplianceDatabase>().complianceDao() }

    factory<FeatureFlagGate> { FeatureRepositoryImpl(get(), get()) }
}
