/*
 * Shows the details of one cashback offer and sends the user's taps to a view model that decides
 * what happens next. The view model is built from the navigation arguments. It reports back
 * through three LiveData streams: offer content to render, one-off error effects, and navigation
 * commands. The back key, the toolbar arrow, the continue button and the terms link all only
 * forward the tap to the view model. Navigation then happens either inside the nav graph, in a
 * Custom Tab, or through a purchase path, and a result coming back from the retailer transition
 * screen is reported to the view model.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackOfferDetailsBinding
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.view.model.CashbackOfferDetailsNavigation
import com.renterio.app.features.cashback.view.model.CashbackOfferDetailsViewEffect
import com.renterio.app.features.cashback.view.model.CashbackOfferView
import com.renterio.app.features.cashback.view.model.CashbackPlanView
import com.renterio.app.features.cashback.view.recyclerviews.CashbackOfferRatesAdapter
import com.renterio.app.features.cashback.view.recyclerviews.CashbackOfferWhatElseAdapter
import com.renterio.app.features.cashback.view.viewmodels.CashbackOfferDetailsViewModel
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.rallelio.sdk.purchasepath.PurchasePath
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashbackOfferDetailsFragment :
    BaseFragment(R.layout.fragment_cashback_offer_details),
    NavigationResult {

    private val args: CashbackOfferDetailsFragmentArgs by navArgs()

    /**
     * The offer, the cashback-enabled flag and the source type come from navArgs and are passed to
     * the view model as Koin parameters.
     */
    private val viewModel: CashbackOfferDetailsViewModel by viewModel {
        parametersOf(args.offer, args.isCashbackEnabled, args.cashbackSourceType)
    }

    private val binding: FragmentCashbackOfferDetailsBinding by viewBinding(FragmentCashbackOfferDetailsBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press goes to the view model too, so it takes the same route as the
        // toolbar arrow and ends in a GoBack navigation.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeClickListeners() {
        binding.pmbContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
        binding.tvTermsCta.setOnClickListener {
            viewModel.onTermsClicked()
        }
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvContent)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again when it is recreated.
     */
    private fun initializeViewModel() {
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
        viewModel.cashbackOfferDetailsViewEffect.observe(viewLifecycleOwner) { viewEffect ->
            handleViewEffect(viewEffect)
        }
        viewModel.cashbackOfferViewLiveData.observe(viewLifecycleOwner) { cashbackOfferView ->
            handleCashbackOfferView(cashbackOfferView)
        }
    }

    private fun handleViewEffect(viewEffect: CashbackOfferDetailsViewEffect) {
        when (viewEffect) {
            is CashbackOfferDetailsViewEffect.ButtonError -> {
                // When the effect has no message, a generic failure string resource is shown
                // instead.
                val errorMessage = viewEffect.errorMessage
                    ?: getString(R.string.failureSubtitleStatusKey)
                showPlumSnackBarErrorToast(errorMessage)
            }
        }
    }

    /**
     * Runs on every emission of the offer LiveData and creates both list adapters again each time.
     */
    private fun handleCashbackOfferView(cashbackOfferView: CashbackOfferView) {
        binding.apply {
            tvOfferDescription.text = cashbackOfferView.explanatoryLine
            ivCompanyIcon.loadFromUrlCircleCrop(cashbackOfferView.image)
            pmbContinue.text =
                getString(
                    R.string.continueToKey,
                    cashbackOfferView.displayName
                )
            // A null list becomes an empty one, so the RecyclerView shows no rows instead of
            // failing.
            rvWhatElse.adapter =
                CashbackOfferWhatElseAdapter(
                    cashbackOfferView.extraInfoList ?: emptyList()
                )
            rvOffers.adapter =
                CashbackOfferRatesAdapter(
                    cashbackOfferView.ratesList ?: emptyList()
                )

            // The plan label is set up only when the view model does not ask to hide it and
            // fromCashbackPlan returns a non-null model; otherwise the label is left as it is.
            val cashbackPlanIsDisplayed = !cashbackOfferView.hideCashbackPlanView
            if (cashbackPlanIsDisplayed) {
                CashbackPlanView
                    .fromCashbackPlan(cashbackOfferView.cashbackPlan)?.let { setUpCashbackPlanView(it) }
            }
        }
    }

    /**
     * Declared as an extension on the binding so it can be called from inside binding.apply. The
     * text color is read from a theme attribute, while the title and background are plain resource
     * IDs.
     */
    private fun FragmentCashbackOfferDetailsBinding.setUpCashbackPlanView(cashbackPlanModels: CashbackPlanView) {
        tvCardLabel.visible()
        tvCardLabel.apply {
            setTextColor(context.getThemedColor(cashbackPlanModels.textColorAttr))
            text = context.getString(cashbackPlanModels.titleResId)
            setBackgroundResource(cashbackPlanModels.backgroundRes)
        }
    }

    private fun handleNavigation(navigation: CashbackOfferDetailsNavigation) {
        // Both direct retailer links and terms links open in a Custom Tab. Navigation types not
        // listed here are ignored.
        when (navigation) {
            is CashbackOfferDetailsNavigation.GoBack -> {
                navigateBack()
            }
            is CashbackOfferDetailsNavigation.CashbackRetailerButton -> {
                navigateToCashbackButton(navigation.purchasePath)
            }
            is CashbackOfferDetailsNavigation.SubscriptionsDetails -> {
                navigateToSubscriptionsDetails(navigation.source, navigation.offer)
            }
            is CashbackOfferDetailsNavigation.CashbackRetailerTransition -> {
                navigateToCashbackRetailerTransition(navigation.offer)
            }
            is CashbackOfferDetailsNavigation.CashbackRetailerDirect -> {
                navigateToBrowser(navigation.url)
            }
            is CashbackOfferDetailsNavigation.TermsUrl -> {
                navigateToBrowser(navigation.termsUrl)
            }

            else -> Unit
        }
    }

    /**
     * A null purchase path does nothing, so the tap has no visible effect.
     */
    private fun navigateToCashbackButton(purchasePath: PurchasePath?) {
        purchasePath?.start(requireContext())
    }

    /**
     * Needs an attached activity; requireActivity throws if the fragment is detached.
     */
    private fun navigateToBrowser(offerUrl: String) {
        val activity = requireActivity()
        CustomTabsCreator.customTabOpenUrl(activity, offerUrl)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Moves to the subscriptions graph and carries the upsell source and the offer.
     */
    private fun navigateToSubscriptionsDetails(
        source: SubscriptionUpsellSource,
        offer: Offer
    ) {
        val action =
            CashbackOfferDetailsFragmentDirections.actionCashbackTrackerDetailsFragmentToNavGraphSubscriptions(
                source,
                offer
            )
        findNavController().navigate(action)
    }

    /**
     * The transition screen can later return a result that arrives in onNavigationResult.
     */
    private fun navigateToCashbackRetailerTransition(offer: Offer) {
        val action =
            CashbackOfferDetailsFragmentDirections.actionCashbackTrackerDetailsFragmentToCashbackRetailerTransitionFragment(
                offer
            )
        findNavController().navigate(action)
    }

    /**
     * Called with a result Bundle from a screen this fragment opened.
     */
    override fun onNavigationResult(result: Bundle) {
        // Only checks whether the offer_url key holds a non-null value. The URL itself is not
        // used; the view model just learns that the retailer transition has ended.
        val offerUrlResult = result.get("offer_url")
        if (offerUrlResult != null) {
            viewModel.onRetailerTransitionEnded()
        }
    }
}
