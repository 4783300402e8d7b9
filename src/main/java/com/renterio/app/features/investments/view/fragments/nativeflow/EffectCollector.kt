/*
 * Turns each FundInstrumentView.Effect into a UI action on the fragment: going back, a success or
 * error snackbar, the market hours bottom sheet, a custom tab for the fees link, or a jump to
 * another feature. Other features' destinations are looked up in Koin, mostly through the injector
 * classes in this package used as lazy initializers, and then passed to
 * navigateToDeepLinkWithDefaults. Only the SIPP fund choice uses generated nav directions. The
 * collector keeps no state besides the fragment.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.navigation.fragment.findNavController
import app.markethours4.MarketHoursBottomSheet
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.StringResourceIds
import app.deeplink.actions.SplitterActionParams
import app.navigation.api.FundsOnboardingDestination
import app.resources.AttrResources
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.platform.lifecycle.context
import com.renterio.compliance.domain.models.KycFeatureType
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.ui.util.ContextThemeUtils
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val fragment: FundInstrumentFragment) :
    FlowCollector<FundInstrumentView.Effect> {

    override suspend fun emit(value: FundInstrumentView.Effect) {
        // Read once per effect; its value is touched only in the four branches that set isLoading
        // before navigating away.
        val viewModel = fragment.navGraphViewModel

        when (value) {
            FundInstrumentView.Effect.NavigateTo.GoBack -> fragment.findNavController().navigateUp()
            // The two completion effects differ only in which success message the snackbar shows.
            FundInstrumentView.Effect.AlvoNiaFlowCompleted -> {
                val text = fragment.getString(StringResourceIds.investments_orderCompleted)
                SnackBarUtils.showSuccess(fragment, text)
            }
            FundInstrumentView.Effect.AlvoNiaFlowCompletedWithSplitterStep -> {
                val text = fragment.getString(StringResourceIds.investmentIndividualFund_SplitterSaved)
                SnackBarUtils.showSuccess(fragment, text)
            }
            is FundInstrumentView.Effect.NavigateTo.MarketTime -> {
                val action = value.marketTime
                // Built from the root view's context, so this branch needs the fragment's view
                // binding to exist when the effect arrives.
                MarketHoursBottomSheet(
                    fragment.binding.root.context,
                    action.marketOpenTime,
                    action.marketCloseTime
                )
                    .show()
            }
            // Shows the generic failure subtitle as an error snackbar, without navigating.
            FundInstrumentView.Effect.SippOnboardingError -> {
                val text = fragment.getString(StringResourceIds.failureSubtitleStatusKey)
                SnackBarUtils.showError(fragment, text)
            }
            is FundInstrumentView.Effect.NavigateTo.GoToUpsell -> {
                // The lazy delegate calls the injector only when navigation is first read, which
                // is the argument on the next line. So the Koin lookup still runs at once and
                // exactly once for this effect.
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    SubscriptionUpsellInjector(fragment, null, FundInstrumentLazyArgs(value.upsellSource, 1))
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            is FundInstrumentView.Effect.NavigateTo.FundsOnboarding -> {
                // Set before the lookup and navigation; nothing in this method clears it.
                viewModel.value.isLoading = true
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    { fragment.get<FundsOnboardingDestination> { parametersOf(value.productId, value.accountType) } }
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            is FundInstrumentView.Effect.NavigateTo.ResumeFundsOnboarding -> {
                viewModel.value.isLoading = true
                // Same pattern, with the product id and the onboarding id of the onboarding being
                // resumed as parameters.
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    ResumeFundsOnboardingInjector(
                        fragment,
                        null,
                        { parametersOf(value.productId, value.onboardingId) }
                    )
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            is FundInstrumentView.Effect.NavigateTo.EtfOnboarding -> {
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    EtfOnboardingInjector(fragment, null, FundInstrumentLazyArgs(value.productId, 0))
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            is FundInstrumentView.Effect.NavigateTo.ChooseSippFund ->
                fragment.findNavController().navigate(
                    directions = FundInstrumentFragmentDirections
                        .ActionFundInstrumentFragmentToNavGraphSippOnboarding(
                            onBoardingId = value.onboardingId,
                            stepDetails = value.onboardingStep
                        )
                )
            FundInstrumentView.Effect.NavigateTo.DocumentChecksPending -> {
                viewModel.value.isLoading = true
                // The injector gets a supplier that builds parametersOf(true), and its invoke
                // casts that result to ParametersHolder.
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    DocumentChecksPendingInjector(fragment, null) { parametersOf(true) }
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            FundInstrumentView.Effect.NavigateTo.KYC -> {
                viewModel.value.isLoading = true
                // Parameters are false and KycFeatureType.INVESTMENT, in that order.
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    KycInjector(fragment, null) { parametersOf(false, KycFeatureType.INVESTMENT) }
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            is FundInstrumentView.Effect.NavigateTo.AlvoNia -> {
                // FundInstrumentArgsSupplier, carrying product id, asset type, order type and tax
                // wrapper, is given as the parameters function. The injector casts its result to
                // ParametersHolder, so any other result type makes the lookup throw.
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    AlvoNiaFlowInjector(
                        fragment,
                        null,
                        FundInstrumentArgsSupplier(
                            value.productId,
                            value.assetType,
                            value.orderType,
                            value.orderTaxWrapper
                        )
                    )
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            FundInstrumentView.Effect.NavigateTo.Splitter -> {
                val navigation by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    SplitterInjector(fragment, null) {
                        // Tags the Splitter flow with the investment product details screen's
                        // analytics event value as its tracked source name.
                        parametersOf(SplitterActionParams(trackedSourceName = FundInstrumentAnalytics.Event.INVESTMENT_PRODUCT_DETAILS_SCREEN.eventValue))
                    }
                )
                fragment.findNavController().navigateToDeepLinkWithDefaults(navigation)
            }
            is FundInstrumentView.Effect.NavigateTo.OpenFeesLink -> {
                // Opens the fees URL through the fragment's custom tabs launcher, passing
                // colorPrimary resolved against the binding's context.
                fragment.customTabsLauncher.value.launch(
                    value.url,
                    ContextThemeUtils.resolveDataValue(
                        fragment.binding.context,
                        AttrResources.colorPrimary
                    )
                )
            }
        }
    }
}
