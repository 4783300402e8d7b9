package com.renterio.compliance.ui.di

import app.deeplink.kyc.KycFeatureDeepLink
import app.deeplink.kyc.KycOverviewSplashDeepLink
import app.deeplink.kyc.KycOverviewTasksDeepLink
import app.navigation.api.KycOverviewTasksRoute
import app.navigation.api.PeriodicRiskOverviewDestination
import com.renterio.compliance.domain.usecase.SubmitReviewUseCase
import com.renterio.compliance.ui.overview.landing.OverviewViewModel
import com.renterio.compliance.ui.overview.splash.SplashViewModel2
import com.renterio.compliance.ui.overview.success.SuccessViewModel
import com.renterio.compliance.ui.overview.legalName.EditNameViewModel
import com.renterio.compliance.ui.overview.dateOfBirth.DateOfBirthViewModel
import com.renterio.compliance.ui.overview.dateOfBirth.DateOfBirthViewModel2
import com.renterio.compliance.ui.overview.address.AddressViewModel
import app.navigation.api.MailAuthorizationStore
import com.renterio.compliance.domain.usecase.ComplianceDocumentsUseCase
import com.renterio.compliance.domain.usecase.KycChecksUseCase
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.compliance.domain.usecase.UpdateKycFeatureStatusUseCase
import com.renterio.compliance.domain.usecase.UploadImageToComplianceUseCase
import com.renterio.compliance.ui.verification.VerifyYourAccountViewModel
import com.renterio.compliance.data.ProofOfAddressRepositoryImplementation
import com.renterio.compliance.ui.poAddress.DocumentRequirementsViewModel
import app.compliance.data.ProofOfAddressRepository
import com.renterio.platform.extensions.FileUtils
import com.renterio.compliance.ui.pending.KycStatusViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneInputViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationViewModel
import com.renterio.nationalities.ui.countrySelection.CountrySelectionViewModel
import device.info.CountryCodeSource
import device.info.TelephonyCountryCodeProvider
import address.repository.AddressRemoteSource
import address.repository.AddressRepository
import address.repository.AddressRepositoryImpl
import address.service.AddressService
import address.usecase.DeleteAddressInteractor
import app.network.ApiClientFactory
import com.renterio.address.view.viewmodels.AddressSearchViewModel
import com.renterio.address.view.viewmodels.RetrieveAddressViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The compliance screens' definitions that are in the build, as the compliance registrations
 * (app/di15/ModuleRegistrar.kt registerComplianceModule) make them; uiModule (UIModule.kt), which the
 * start registers beside it, holds PhoneVerificationUtils, SetupLaterVisibilityChecker and the KYC
 * errors screen's view model.
 * The phone input screen passes its flow feature (parametersOf(navArgs.feature)).
 */
val complianceScreensModule = module {
    factory<CountryCodeSource> { TelephonyCountryCodeProvider(androidContext()) }
    viewModel { params -> PhoneInputViewModel(get(), get(), get(), get(), get(), params.get()) }
    // The code screen passes parametersOf(phoneNumber, countryCode, codeRequestedTimestamp, feature)
    // (PhoneVerificationCountdownCallback kind 2); read by position, as two of them are strings.
    viewModel { params -> PhoneVerificationViewModel(get(), get(), get(), params[0], params[1], params[2], params[3]) }
    // The country picker of the phone number screen (to_country_selection).
    viewModel { CountrySelectionViewModel(get(), get()) }
    // A feature's KYC flow (KoinDefinition kinds 8 and 18): its link, with the feature as parameter, and
    // the loading screen's view model (parametersOf(args.feature)).
    factory { PollingKycStatusUseCase(get()) }
    factory<MailAuthorizationStore> { params -> KycFeatureDeepLink(params.get()) }
    viewModel { params -> KycStatusViewModel(get(), get(), params.get()) }
    // The verify-your-account screen that the loading screen opens (KoinDefinition kinds 6 and 14, the
    // KYC use cases of ModuleDefinition); it passes parametersOf(usesNewApi, feature)
    // (FragmentLazyProvider kind 0). The file provider (the manifest's) names the proof of address photos.
    factory { KycChecksUseCase(get()) }
    factory { ComplianceDocumentsUseCase(get()) }
    factory { UploadImageToComplianceUseCase(get(), get()) }
    factory { UpdateKycFeatureStatusUseCase(get(), get()) }
    factory { FileUtils(androidContext(), androidContext().packageName + ".fileprovider") }
    viewModel { params ->
        VerifyYourAccountViewModel(
            get(), get(), get(), get(), get(), get(), get(),
            feature = params[1], isCombinedFlow = params[0], fileUtils = get()
        )
    }
    // The proof of address document that verify your account opens (toPoaFlow), and its requirements.
    factory<ProofOfAddressRepository> { ProofOfAddressRepositoryImplementation(get()) }
    viewModel { DocumentRequirementsViewModel(get(), get(), get(), get()) }
    // The periodic risk review that the home screen's KYC tile opens (KoinDefinition kinds 16, 17 and 20):
    // the links to its splash and to its overview of tasks, the splash's and the overview's view models
    // (AccountDependencyFactory kind 22) and the overview's submit (ModuleDefinition).
    factory<PeriodicRiskOverviewDestination> { KycOverviewSplashDeepLink() }
    factory<KycOverviewTasksRoute> { KycOverviewTasksDeepLink() }
    viewModel { SplashViewModel2(get()) }
    factory { SubmitReviewUseCase(get(), get()) }
    viewModel { OverviewViewModel(get(), get(), get(), get()) }
    // The success screen passes parametersOf(args.mode).
    viewModel { params -> SuccessViewModel(params.get(), get()) }
    // The review's legal name task (AccountDependencyFactory kinds 27 and 29): the reason for the change
    // and the edit name screen.
    viewModel { com.renterio.compliance.ui.overview.legalName.SplashViewModel2(get()) }
    viewModel { EditNameViewModel(get()) }
    viewModel { com.renterio.compliance.ui.overview.legalName.LegalNameViewModel() }
    // Its change of name's documents (the splash's toLegalNameRequirementsFragment).
    viewModel { com.renterio.compliance.ui.overview.legalName.DocumentRequirementsViewModel(get()) }
    // Its picture's preview (toImagePreview) passes parametersOf(navArgs.filePath).
    viewModel { params -> com.renterio.compliance.ui.preview.ImagePreviewViewModel(params.get(), get()) }
    // The review's date of birth task (AccountDependencyFactory kinds 23 and 25): its splash and the documents
    // it takes, each passing parametersOf(ixsafenToken).
    viewModel { params -> DateOfBirthViewModel2(params.get()) }
    viewModel { params -> DateOfBirthViewModel(params.get()) }
    // The address task's proof of address splash (AccountDependencyFactory kind 26).
    viewModel { AddressViewModel() }
    // The address entered by hand that the review's address task opens (to_retrieve_address,
    // DependencyFactory kinds 9, 12, 14, 15 and 17): parametersOf(args.prefillData); the user's current
    // address is read through DeleteAddressInteractor.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(AddressService::class.java) }
    factory { AddressRemoteSource(get()) }
    factory<AddressRepository> { AddressRepositoryImpl(get()) }
    factory { DeleteAddressInteractor(get()) }
    viewModel { params -> RetrieveAddressViewModel(params.get(), get(), get()) }
    // Its find-my-address, the addresses of a postcode (DependencyFactory kind 13): parametersOf(navArgs.postalCode).
    viewModel { params -> AddressSearchViewModel(params.get(), get(), get()) }
}
