package com.renterio.cash_isa_impl.di

import app.deeplink.briteren.BriteRenDepositDestination
import app.deeplink.briteren.BriteRenTransferInDeepLink
import app.navigation.api.BriteRenDepositLink
import app.navigation.api.BriteRenOnboardingDestination
import app.network.ApiClientFactory
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerScreenViewModel
import com.renterio.cash_isa.domain.models.BriteRenAccountType
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.BriteRenCreationViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchTextItemsState
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchViewModel2
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.SelectAccountTypeViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.success.TransferInSuccessViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.summary.BriteRenTransferInSummaryViewModel
import com.renterio.funds.onboarding.ui.splash.BriteRenSplashViewModel
import com.renterio.sipp.ui.onboarding.signature.SignatureViewModel
import com.renterio.upload_file.FileUploadRepository
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file_impl.data.FileUploadRepositoryImpl
import contract.ExtendedContract
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import upload.remote.FileUploadApi
import ui.BriteRenOnboardingLink
import upload.remote.S3UploadApi

/**
 * The cash ISA transfer-in as the app defines it (di/DefinitionFactory.kt case 19 for the link,
 * the explainer's view model with the source its fragment passes): the link to the transfer-in
 * (ExtendedContract, with the screen it was opened from), the explainer's view model and that of
 * the ISA's details (provider, type, account number, value), of the ISA type picker (the types
 * offered), of the provider search (the providers offered) and of a provider added by name, and of
 * their summary (with the details); the declaration (app/di5 case 0, with the details), the
 * signature pad that it opens (SignatureViewModel, as sipp's module defines it) and the success
 * screen (case 1), whose buttons lead to the cash ISA (BriteRenDepositLink, case 21, with or
 * without its first deposit); the file upload that sends the signature (app/di6 cases 10 to 13).
 * The cash ISA's onboarding link (BriteRenOnboardingDestination, app/di20 case 12, with the screen
 * it was opened from; the save tab's card passes none) and its splash's view model, whose See cash
 * ISA opens the transfer-in with the onboarding as its source.
 */
val briteRenTransferInModule = module {
    factory<ExtendedContract> { (source: BriteRenTransferInSource) -> BriteRenTransferInDeepLink(source) }
    viewModel { params -> ExplainerScreenViewModel(params.get(), get(), get()) }
    viewModel { BriteRenCreationViewModel(get(), get(), get()) }
    viewModel { params -> SelectAccountTypeViewModel(params.get<Array<BriteRenAccountType>>().toList(), get()) }
    viewModel { params -> BriteRenTransferInSummaryViewModel(params.get(), get()) }
    viewModel { params -> SearchViewModel2(params.get<SearchTextItemsState>().items.toList()) }
    viewModel { AddTextItemViewModel(get()) }
    viewModel { params -> DeclarationViewModel(params.get(), get(), get(), get()) }
    viewModel { SignatureViewModel(get()) }
    viewModel { TransferInSuccessViewModel(get()) }
    factory<BriteRenOnboardingDestination> { params -> BriteRenOnboardingLink(params.getOrNull<String>() ?: "") }
    viewModel { BriteRenSplashViewModel(get(), get()) }
    factory<BriteRenDepositLink> { (withDeposit: Boolean) -> BriteRenDepositDestination(withDeposit) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(S3UploadApi::class.java) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(FileUploadApi::class.java) }
    factory<FileUploadRepository> { FileUploadRepositoryImpl(get(), get(), androidContext()) }
    factory { UploadFileUseCase(get()) }
}
