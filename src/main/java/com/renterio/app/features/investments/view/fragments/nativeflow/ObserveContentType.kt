/*
 * Renders the fund instrument screen for each distinct content type. An Investor gets the
 * right-icon toolbar, buttons chosen by whether it has holdings, a fund-specific pager and tabs; a
 * NonInvestor gets the default toolbar, one action button and an overview pager. The suspend call
 * runs until the flow completes or the collecting coroutine is cancelled, and each emission reads
 * the fragment's binding, view models and nav args afresh. A tab mediator is kept across emissions
 * so it can be replaced on later investor emissions and detached on completion.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import app.investments.pager.FundOverviewPagerAdapter
import app.resources2.StringResourceIds2
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.platform.lifecycle.context
import app.ui.util.disableOverScroll
import app.ui.util.gone
import app.ui.util.show
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.app.features.investments.view.adapters.FundInstrumentAdapter
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion

/**
 * Observes the ContentType changes on UI.
 */
internal suspend fun FundInstrumentFragment.observeContentType(flow: Flow<FundInstrumentView.ContentType>) {
    // Declared outside the collect lambda so a later investor emission and the onCompletion block
    // can both reach the mediator attached earlier in this call.
    var attachedMediator: TabLayoutMediator? = null
    // Equal consecutive content types are dropped; each new one rebinds the screen, including the
    // result listeners and the pager adapter.
    // The mediator is detached when collection stops (below STARTED); the restart attaches a new one.
    flow.distinctUntilChanged().onCompletion { attachedMediator?.detach() }.collect { contentType ->
        var actionText: String? = null
        // Any type other than Investor goes to the else branch, where only NonInvestor changes the
        // views; other types only register the listeners.
        val isInvestor = contentType is FundInstrumentView.ContentType.Investor

        // Both listeners are registered under the same keys on every emission, so the one built
        // with the latest isInvestor replaces the earlier one.
        setFragmentResultListener("FUND_UPSELL", FundInstrumentUpsellListener(this, isInvestor, 0))
        setFragmentResultListener("ETF_UPSELL_EFFECT", FundInstrumentUpsellListener(this, isInvestor, 1))

        // The binding is read once per emission and reused for every view below.
        val binding = binding

        if (isInvestor) {
            // Investors get the right-icon toolbar; the NonInvestor branch sets DEFAULT.
            binding.toolbar.setToolbarState(PlumToolbar.PlumToolbarState.RIGHT_ICON_BUTTON)

            // Header
            val contentTypeInvestor = contentType as FundInstrumentView.ContentType.Investor
            bindHeader(
                binding,
                contentTypeInvestor.fundView.logoUrl,
                contentTypeInvestor.fundView.badge,
                contentTypeInvestor.fundView.displayName,
            )

            // Buttons
            if (contentTypeInvestor.hasHoldings) {
                val actionCallback = FundInstrumentAction(this, 3)

                // For holders the main action button is always visible; its label is null when the
                // availability state is null.
                setupActionButtons(
                    binding,
                    isMainActionButtonVisible = true,
                    actionCallback,
                    contentTypeInvestor.productFeatureAvailabilityState?.getBuyCtaLabel(binding.context),
                    PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW,
                )
            } else {
                // Invest
                binding.investButton.show()
                // The tint, stroke and text colours are state lists from the fund view, resolved
                // with the invest button's own context.
                ViewCompat.setBackgroundTintList(
                    binding.investButton,
                    contentTypeInvestor.fundView.getEnabledDisabledButtonBackgroundColorStateList(binding.investButton.getContext()),
                )
                binding.investButton.strokeColor =
                    contentTypeInvestor.fundView.getEnabledDisabledButtonStrokeColorStateList(binding.investButton.getContext())
                binding.investButton.setTextColor(
                    contentTypeInvestor.fundView.getEnabledDisabledButtonTextColorStateList(binding.investButton.getContext()),
                )
                // Enabled before the text is set, so the enabled colours of the state lists apply.
                binding.investButton.isEnabled = true
                binding.investButton.setText(contentTypeInvestor.fundView.getInvestStringResource())

                // Sell
                binding.sellButton.visibility =
                    if (contentTypeInvestor.fundView.viewType.isSellButtonVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // A holder gets investButton and pmbSell instead of the bottom invest button.
                binding.bottomInvestButton.gone()
            }

            // Pager
            val fundId = contentTypeInvestor.fundView.id
            // Swiping is off, so pages change only through the tabs the mediator links below.
            binding.viewPager.isUserInputEnabled = false
            // A new adapter for the current fund id is set on each investor emission, built with
            // the child fragment manager and the view's lifecycle.
            binding.viewPager.adapter = FundInstrumentAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                fundId,
            )
            binding.viewPager.show()

            // Tabs
            val fundInstrumentCallbacks = FundInstrumentCallbacks(binding)
            val tabLayout = binding.tabLayout
            // The previous mediator is detached first so only one mediator keeps listeners on the
            // tab layout and pager at a time.
            attachedMediator?.detach()
            val fundInstrumentMediator = TabLayoutMediator(tabLayout, binding.viewPager,
                fundInstrumentCallbacks)
            fundInstrumentMediator.attach()
            // Kept so the next investor emission or the flow's completion detaches this one.
            attachedMediator = fundInstrumentMediator
            tabLayout.show()
        } else {
            if (contentType is FundInstrumentView.ContentType.NonInvestor) {
                binding.toolbar.setToolbarState(PlumToolbar.PlumToolbarState.DEFAULT)
                // The product's display name is also stored as the nav-graph view model's message.
                navGraphViewModel.value.message = contentType.investmentProductView.displayName
                bindHeader(
                    binding,
                    contentType.investmentProductView.logoUrl,
                    contentType.investmentProductView.badge,
                    contentType.investmentProductView.displayName,
                )

                // Buttons
                val actionCallback = {
                    when (contentType.button.buttonType) {
                        FundInstrumentView.ContentType.NonInvestor.Button.ButtonType.FUND_INVEST -> {
                            // The tap is tracked before availability is checked, so it is recorded
                            // whether the user is sent to onboarding, buy or upsell.
                            viewModel.trackButtonTap(FundInstrumentAnalytics.Button.INVEST)
                            // Anything but AVAILABLE, no availability included, asks for the upsell.
                            when (viewModel.getProductFeatureAvailability()?.availabilityState) {
                                FundInstrumentView.ProductFeatureAvailability.FeatureFlagAvailabilityState.AVAILABLE ->
                                    viewModel.navigateOnboardingOrBuy()
                                else -> viewModel.fetchUpsellSource()
                            }
                        }
                        // Without the pension's onboarding in the args this button does nothing.
                        FundInstrumentView.ContentType.NonInvestor.Button.ButtonType.SIPP_CHOOSE ->
                            navArgs.onBoardingId?.let { viewModel.updateSippOnboardingStep(navArgs.retirementAge, it) }
                    }
                }

                // Both button types are handled with no else branch, so a new button type needs a
                // branch here as well as in the tap callback.
                actionText = when (contentType.button.buttonType) {
                    FundInstrumentView.ContentType.NonInvestor.Button.ButtonType.FUND_INVEST -> {
                        // Null when the content type carries no availability state, in which case
                        // the button gets a null label.
                        contentType.productFeatureAvailabilityState?.getBuyCtaLabel(binding.context)
                    }

                    FundInstrumentView.ContentType.NonInvestor.Button.ButtonType.SIPP_CHOOSE -> {
                        binding.context
                            .getString(StringResourceIds2.investmentProductDetails_chooseThisFund)
                    }
                }

                // Visibility comes from the button model, and while it is loading the centre
                // loader replaces the CTA view.
                setupActionButtons(
                    binding,
                    contentType.button.isButtonVisible,
                    actionCallback,
                    actionText,
                    if (contentType.button.isLoading) {
                        PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                    } else {
                        PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                    },
                )

                // Pager
                binding.viewPager.adapter = FundOverviewPagerAdapter(
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle,
                )
                // Only this overview pager has overscroll disabled; the investor pager keeps its
                // default.
                binding.viewPager.disableOverScroll()
                binding.viewPager.show()
            }
        }
    }
}
