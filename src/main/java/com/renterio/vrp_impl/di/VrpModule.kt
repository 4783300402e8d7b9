package com.renterio.vrp_impl.di

import app.navigation.api.VrpFlowDependency
import app.network.ApiClientFactory
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp.ui.navigation.VrpIntroLink
import com.renterio.vrp_impl.data.VrpMandateRepositoryImpl
import mandate.api.MandateRemoteApi
import com.renterio.vrp_impl.ui.intro.IntroViewModel
import com.renterio.vrp_impl.ui.limits.EditLimitsFragmentArgs
import com.renterio.vrp_impl.ui.limits.InitialLimits
import com.renterio.vrp_impl.ui.limits.LimitsViewModel
import com.renterio.vrp_impl.ui.manage.MandateManagementFragmentArgs
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModel
import com.renterio.vrp_impl.ui.manage.edit.EditMandateViewModel
import com.renterio.vrp_impl.ui.manage.preview.PreviewMandateViewModel
import com.renterio.vrp_impl.ui.cancel.CancelViewModel
import com.renterio.vrp_impl.ui.success.MandateSetupSuccessFragmentArgs
import com.renterio.vrp_impl.ui.success.SuccessViewModel
import mandate.api.MandateRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import java.util.Currency

/**
 * The variable recurring payment mandates' API and repository, as app/di2/DefinitionLambda.kt
 * builds them (kinds 4, 5): one repository, which keeps the limits the user picked between screens.
 * The intro's link (VrpFlowDependency, asked for with or without its IntroSource) and view model;
 * the mandate management screen's view model, by its arguments: the preview of a new mandate, or
 * an existing mandate (its id) to edit; the edit limits screen's, from the limits it is given; the
 * set-up success screen's, for the created mandate, and the cancel success screen's.
 */
val vrpModule = module {
    factory<MandateRemoteApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(MandateRemoteApi::class.java) }
    single<MandateRepository> { VrpMandateRepositoryImpl(get()) }
    factory<VrpFlowDependency> { params -> VrpIntroLink(params.getOrNull<IntroSource>() ?: IntroSource.OTHER) }
    viewModel { (source: String) -> IntroViewModel(get(), source) }
    viewModel<MandateManagementViewModel> { (args: MandateManagementFragmentArgs) ->
        args.mandateId?.let { EditMandateViewModel(it, get(), get(), get(), args.source) } ?: PreviewMandateViewModel(get(), get())
    }
    viewModel { (args: EditLimitsFragmentArgs) ->
        LimitsViewModel(InitialLimits(args.monthlyLimit, args.transactionLimit), Currency.getInstance(args.currency), get())
    }
    viewModel { (args: MandateSetupSuccessFragmentArgs) -> SuccessViewModel(args.createdMandateId, get()) }
    viewModel { CancelViewModel(get()) }
}
