/*
 * Shows the subscription plans as a horizontal row of snapping cards with matching tabs, and fills
 * a detail area below with the plan that is selected. The view model is built from the navigation
 * arguments, and its LiveData streams drive the cards and tabs, the detail area, the toolbar,
 * error snackbars and navigation. Selection moves both ways. A tab tap scrolls the cards. When the
 * card row comes to rest, the snapped card selects its tab and reports the plan to the view model,
 * which emits a new selected plan. Leaving may first post a fragment result keyed by the
 * upsellSource argument, and starting a plan passes that argument on.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renterio.app.R
import com.renterio.app.databinding.FragmentSubscriptionsOptionsBinding
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.fragments.InterestAccountInfoFragmentArgs
import com.renterio.pockets.ui.interest.InterestUpsellFragmentArgs
import com.renterio.app.features.subscription.models.AvailablePlan
import com.renterio.app.features.subscription.models.AvailablePlanType
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.adapter.AvailableFeatureAdapter
import com.renterio.app.features.subscription.view.adapter.AvailablePlanCardsAdapter
import com.renterio.app.features.subscription.view.adapter.WhatElsePlanAdapter
import com.renterio.app.features.subscription.view.models.AvailablePlanView
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.subscription.view.models.SubscriptionsOptionsNavigation
import com.renterio.app.features.subscription.view.models.SubscriptionsOptionsToolbarState
import com.renterio.app.features.subscription.view.models.SubscriptionsOptionsViewEffect
import com.renterio.app.features.subscription.view.viewmodel.SubscriptionsOptionsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.getHorizontalLayoutManager
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.getColorStateListFromHex
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubscriptionsOptionsFragment :
    BaseFragment(R.layout.fragment_subscriptions_options) {

    private val binding: FragmentSubscriptionsOptionsBinding by viewBinding(FragmentSubscriptionsOptionsBinding::bind)
    private val args: SubscriptionsOptionsFragmentArgs by navArgs()
    internal val viewModel: SubscriptionsOptionsViewModel by viewModel {
        // parametersOf hands these to the view model's definition in this order: source,
        // canReturnBackToFeature, canLeadToInterest, offer.
        parametersOf(args.source, args.canReturnBackToFeature, args.canLeadToInterest, args.offer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeClickListeners()
        // System back goes through the same view model call as the toolbar's back.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a screen this fragment navigated to.
        viewModel.navigation.free()
    }

    private fun initializeClickListeners() {
        binding.toolbar.apply {
            setNavigationOnClickListener { viewModel.onBackClicked() }
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    // Called with no argument, so the cards scroll to the last plan.
                    cardsScrollAtPosition()
                }
            })
        }

        binding.mbContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    // Without a preferred position, scrolls to the last plan card
    private fun cardsScrollAtPosition(positionPreferred: Int? = null) {
        val rvProducts = binding.rvProducts
        // With three plan cards and no preferred position, position is 2. If the adapter is not
        // set yet or is not an AvailablePlanCardsAdapter, the method returns without scrolling.
        val position = positionPreferred ?: (rvProducts.adapter as? AvailablePlanCardsAdapter)
            ?.let { adapter -> adapter.itemCount - 1 }
            ?: return
        rvProducts.smoothScrollToPosition(position)
    }

    private fun initializeViewModel() {
        with(viewModel) {
            selectedPlanView.observe(viewLifecycleOwner, ::handleSelectedPlanView)
            navigation.observe(viewLifecycleOwner, ::handleNavigation)
            viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
            toolbarState.observe(viewLifecycleOwner, ::handleToolbarState)
            availablePlansViews.observe(viewLifecycleOwner, ::handleAvailablePlansViews)

            // Called only once all five observers are attached, so the first values it posts
            // already have observers.
            initialize()
        }
    }

    /**
     * Redraws the detail area for one plan. Each optional section (promoted feature, investing
     * label, what-else list) is shown or hidden on every call, so switching plans leaves nothing
     * visible from the plan before.
     */
    private fun handleSelectedPlanView(planView: AvailablePlanView) = with(binding) {
        tvTitle.text = planView.title?.text
        tvTitle.setTextColor(requireContext().getThemedColor(planView.tintColor))

        // With a promoted feature, the list title names the plan; otherwise the generic title is
        // used.
        tvFeaturesTitle.text = if (planView.promotedFeaturePlanView != null) {
            getString(
                R.string.subscriptionListFeaturesOtherTitleKey,
                planView.name
            )
        } else {
            getString(R.string.subscriptionListFeaturesTitleKey)
        }
        tvFeaturesTitle.visible()
        // The promoted feature gets its own row, tinted with the plan's tint colour.
        planView.promotedFeaturePlanView?.let { promotedFeaturePlanView ->
            pmrPromotedFeature.visible()
            promotedFeaturePlanView.toPMR(pmr = pmrPromotedFeature, enabledTintColor = planView.tintColor)
        } ?: run {
            pmrPromotedFeature.gone()
        }

        // highlighted features are left out of the list
        rvFeatures.adapter = AvailableFeatureAdapter(
            list = planView.features.filter { !it.highlighted },
            tintAttr = planView.tintColor
        )
        rvFeatures.visible()

        if (planView.showInvestmentsInfoLabel) {
            tvInvestingInfo.text = getString(R.string.subscriptionSubTitleMore)
            tvInvestingInfo.visible()
        } else {
            tvInvestingInfo.gone()
        }

        if (planView.whatElse.isNotEmpty()) {
            tvWhatElse.visible()
            rvWhatElse.adapter = WhatElsePlanAdapter(planView.whatElse)
            rvWhatElse.visible()
            vDividerWhatElse.visible()
        } else {
            tvWhatElse.gone()
            rvWhatElse.gone()
            vDividerWhatElse.gone()
        }

        // The button colour comes from the plan's start hex colour, with the end hex colour as the
        // fallback.
        mbContinue.setPlumMaterialButtonColorStateList(
            colorStateList = getColorStateListFromHex(
                hexColor = planView.startHexColor,
                fallbackHexColor = planView.endHexColor
            )
        )
        mbContinue.text = planView.cta?.text
        mbContinue.visible()
    }

    /**
     * Rebuilds the tabs and cards for the whole plan list each time the list is emitted. A single
     * plan hides the tabs entirely, while the cards are still set up.
     */
    private fun handleAvailablePlansViews(
        plans: List<AvailablePlanView>
    ) = with(binding) {
        if (plans.size == 1) {
            tabs.visibility = View.GONE
        } else {
            // Listeners are cleared before the tabs are removed and re-added, so a listener from
            // an earlier emission is not invoked during the rebuild and only one listener remains
            // afterwards.
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            plans.forEach { planView ->
                tabs.addTab(tabs.newTab().setText(planView.name))
            }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tabs are added in plan order, so the tab index is the card index: the third tab
                // scrolls to card 2.
                override fun onTabSelected(tab: TabLayout.Tab) = cardsScrollAtPosition(tabs.selectedTabPosition)

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // do nothing
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // do nothing
                }
            })
        }

        rvProducts.apply {
            layoutManager = getHorizontalLayoutManager(
                context = context,
                widthPercentage = .95f
            )
        }
        // PagerSnapHelper also calls findSnapView while a fling is settling. The tab and the view
        // model are only updated once the row is idle, so cards passed mid-scroll are not
        // selected. For example, swiping to the second card and letting it settle gives position
        // 1, which selects tab 1 and reports plans[1].
        val snapHelper = object : PagerSnapHelper() {

            override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
                val snapView = super.findSnapView(layoutManager) ?: return null
                val isScrollStopped = binding.rvProducts.scrollState == RecyclerView.SCROLL_STATE_IDLE
                if (isScrollStopped) {
                    // Position 0 is used when no layout manager is passed in.
                    val position = layoutManager?.getPosition(snapView) ?: 0
                    binding.tabs.selectTabByPosition(position = position)
                    viewModel.onAvailablePlanSelected(plans[position])
                }
                return snapView
            }
        }
        // SnapHelper.attachToRecyclerView throws if another OnFlingListener is already set.
        // Clearing it here lets a later emission of the plan list attach a fresh helper.
        rvProducts.apply {
            clearOnScrollListeners() // clear any previous OnScrollListener
            onFlingListener = null // clear any previous FlingListener
            snapHelper.attachToRecyclerView(this) // attach the snap helper
        }

        // The cards adapter is replaced on every emission, so cardsScrollAtPosition always
        // measures against the current plan list.
        rvProducts.adapter = AvailablePlanCardsAdapter(plans)
        vDividerCards.visible()
    }

    /**
     * NoThanks sets the right button's text and colour before applying its toolbar state. Default
     * only applies the toolbar state.
     */
    private fun handleToolbarState(state: SubscriptionsOptionsToolbarState) = with(binding.toolbar) {
        when (state) {
            is SubscriptionsOptionsToolbarState.NoThanks -> {
                setRightButtonText(context.getString(state.rightTextString))
                setRightTextColor(context.getThemedColor(state.rightTextColor))
                setToolbarState(state.toolbarState)
            }
            is SubscriptionsOptionsToolbarState.Default -> setToolbarState(state.toolbarState)
        }
    }

    /**
     * Maps each navigation action to its screen transition. StartSubscription passes its own
     * source, offer and plan.
     */
    private fun handleNavigation(action: SubscriptionsOptionsNavigation) {
        if (action is SubscriptionsOptionsNavigation.GoBack) {
            backPressedAction()
        }
        if (action is SubscriptionsOptionsNavigation.StartSubscription) {
            navigateToStartSubscriptions(action.availablePlan, action.offer, action.source)
        }
        if (action is SubscriptionsOptionsNavigation.ContinueInterestFlow) {
            navigateToInterestFlow(action.accountToCreate)
        }
        if (action is SubscriptionsOptionsNavigation.GoToInterestFreeCreationFlow) {
            navigateToInterestUpsell()
        }
    }

    private fun handleViewEffect(effect: SubscriptionsOptionsViewEffect) {
        // Only NetworkError shows a snackbar; any other effect is ignored here.
        if (effect == SubscriptionsOptionsViewEffect.NetworkError) {
            val failureText = getString(R.string.failureSubtitleStatusKey)
            showPlumSnackBarErrorToast(failureText)
        }
    }

    private fun backPressedAction() {
        // An investment onboarding's upsell step (the upsell link's source) goes on with its result.
        upsellStepResult(arguments?.getString("upsellSource"))?.let { parentFragmentManager.setFragmentResult(it, Bundle()) }
        // With no upsellSource argument, or one upsellStepResult does not recognise, only the pop
        // happens.
        findNavController().popBackStack()
    }

    /**
     * Navigates by action id with the generated directions' argument bundle, rather than the
     * directions object itself, so the bundle can be given an extra key. A plan with no type maps
     * to AvailablePlanType.UNKNOWN before the product is picked.
     */
    private fun navigateToStartSubscriptions(
        availablePlan: AvailablePlan,
        offer: Offer?,
        source: SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU
    ) = findNavController().navigate(
        R.id.action_SubscriptionsOptionsFragment_to_SubscriptionInformationNavGraph,
        SubscriptionsOptionsFragmentDirections.actionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(
            product = Product.fromAvailablePlanType(availablePlan.type ?: AvailablePlanType.UNKNOWN),
            offer = offer,
            source = source
        ).arguments.apply {
            // The plan's start hands an investment onboarding's upsell step its result too.
            putString("upsellSource", arguments?.getString("upsellSource"))
        }
    )

    /**
     * Opens the interest account creation by deep link, passing along the account the view model
     * wants created.
     */
    private fun navigateToInterestFlow(
        accountToCreate: CreateAccount,
    ) = requireContext().deepLinkNavigate(
        DeepLinkActions.INTEREST_FREE_CREATION,
        InterestAccountInfoFragmentArgs(
            createAccountModel = accountToCreate
        ).toBundle()
    )

    /**
     * Opens the interest upsell by deep link, allowing it to navigate home.
     */
    private fun navigateToInterestUpsell(
    ) = requireContext().deepLinkNavigate(
        DeepLinkActions.INTEREST_UPSELL,
        InterestUpsellFragmentArgs(
            canNavigateHome = true
        ).toBundle()
    )
}

/**
 * The result that an investment onboarding's upsell step waits for, by the upsell link's source (its name), as the
 * newer plans and their start (subscription_impl) hand it; null for any other source.
 */
internal fun upsellStepResult(upsellSource: String?) = when (upsellSource) {
    "STOCKS_ON_BOARDING" -> "STOCKS_ONBOARDING_EFFECT"
    "MMF_ONBOARDING" -> "mmf_onboarding_effect"
    else -> null
}

/**
 * Used by the snap helper to keep the tabs in step with the cards. Picking a different tab this
 * way fires onTabSelected, which smooth-scrolls to the card already snapped. Picking the current
 * tab only reaches onTabReselected, which does nothing.
 */
fun TabLayout.selectTabByPosition(position: Int) {
    this.selectTab(getTabAt(position))
}
