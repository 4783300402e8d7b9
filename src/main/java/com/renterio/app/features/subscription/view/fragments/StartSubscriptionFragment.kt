/*
 * Shows the start screen for a subscription plan, with a title, a card and up to two buttons, all
 * filled from LiveData exposed by a Koin-provided view model built from the navigation arguments
 * product, offer and source. onViewCreated wires the click and motion listeners and installs a
 * back handler, then observes the view model and calls initialize(). A button tap either hands a
 * fragment result back to an upsell step or goes to the view model, which replies through
 * startSubscriptionActions. doActions turns each action into navigation, a custom tab or nothing.
 * Two observers write the same primary button, so the later emission decides its text.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentStartSubscriptionBinding
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.view.models.StartSubscriptionActions
import com.renterio.app.features.subscription.view.models.SubscriptionCashbackCtasView
import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.app.features.subscription.view.viewmodel.StartSubscriptionViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.MotionLayoutTransitionListener
import com.renterio.ui.utils.pulsateImage
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StartSubscriptionFragment :
    BaseFragment(R.layout.fragment_start_subscription) {

    private val args by navArgs<StartSubscriptionFragmentArgs>()

    /**
     * The parameters lambda reads args, so the view model is first built when it is first touched
     * in initializeViewModel, after the fragment's arguments exist.
     */
    private val viewModel by viewModel<StartSubscriptionViewModel> {
        parametersOf(args.product, args.offer, args.source)
    }
    private val binding by viewBinding(FragmentStartSubscriptionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
        initializeBackPressCallback { backPressedAction() }
        initializeViewModel()
    }

    private fun initializeListeners() {
        initializeOnClickListeners()
        initializeMotionListener()
    }

    /**
     * Every observer is attached before initialize(), so whatever initialize() posts reaches
     * handlers already bound to viewLifecycleOwner, and they stop when the view is destroyed.
     */
    private fun initializeViewModel() {
        viewModel.cashbackCtasViewLiveData.observe(viewLifecycleOwner) {
            handleCashbackCtasView(it)
        }

        viewModel.budgetControlCtaLiveData.observe(viewLifecycleOwner) {
            showBudgetControlCta()
        }

        viewModel.subscriptionViewLiveData.observe(viewLifecycleOwner) {
            populateCard(it)
        }
        viewModel.nameLiveData.observe(viewLifecycleOwner) {
            showName(it)
        }
        viewModel.startSubscriptionActions.observe(viewLifecycleOwner) {
            doActions(it)
        }

        viewModel.initialize()
    }

    /**
     * Relabels the primary button for the retailer's offer and reveals the secondary button;
     * productLabelIdRes is resolved to text first so it can fill the setupProductKey placeholder.
     */
    private fun handleCashbackCtasView(
        view: SubscriptionCashbackCtasView
    ) {
        binding.pmbAction.setText(
            getString(
                R.string.viewOfferKey,
                view.retailerDisplayName
            )
        )

        binding.pmbSecondaryAction.setText(
            getString(
                R.string.setupProductKey,
                getString(view.productLabelIdRes)
            )
        )
        binding.pmbSecondaryAction.visible()
    }

    /**
     * The emitted value is ignored: any emission relabels and recolours pmbAction, replacing the
     * text set by handleCashbackCtasView if that ran earlier.
     */
    private fun showBudgetControlCta() {

        binding.pmbAction.text = getString(
            R.string.maximiser_continueWithSetupKey
        )
        binding.pmbAction.setBackgroundColor(
            binding.pmbAction.context.getColor(
                R.color.pomegranate_light
            )
        )
    }

    /**
     * GoBack reaches backPressedAction, whose body is empty, so that action leaves the screen
     * unchanged.
     */
    private fun doActions(action: StartSubscriptionActions) {
        when (action) {
            is StartSubscriptionActions.GoBack -> backPressedAction()
            is StartSubscriptionActions.GoNext -> goToSubscriptionDetails(action.subscriptionView)
            is StartSubscriptionActions.CashbackRetailer -> navigateToCashbackRetailer(action.offerUrl)
            is StartSubscriptionActions.BudgetControlTerms -> navigateToBudgetControlTerms(action.accountToCreate)
        }
    }

    private fun navigateToBudgetControlTerms(accountToCreate: CreateAccount) {
        findNavController().navigate(
            StartSubscriptionFragmentDirections.actionStartSubscriptionFragmentToNavGraphBudgetControlTerms(
                accountToCreate,
                true
            )
        )
    }

    private fun showName(name: String) {
        binding.psidId.setFullname(name)
    }

    /**
     * Resolves the product label once and reuses it in both halves of the title, then lets the
     * SubscriptionView fill the psidId card itself.
     */
    private fun populateCard(subscriptionView: SubscriptionView) {
        val productName = getString(subscriptionView.product.labelId)
        binding.tvScreenTitle.text = getString(R.string.startSubscriptionTitleKey, productName)
        binding.tvScreenTitleEnd.text =
            getString(R.string.startSubscriptionTitleEndKey, productName)
        subscriptionView.populatePlumSubscriptionCardId(binding.psidId)
    }

    private fun initializeOnClickListeners() {
        binding.pmbAction.setOnClickListener {
            // Started from an investment onboarding's upsell step, the plan hands the step its result and the
            // onboarding goes on (the plans are popped with it: the step itself is the graph's subscriptionUpsellFragment).
            upsellStepResult(arguments?.getString("upsellSource"))?.let {
                parentFragmentManager.setFragmentResult(it, Bundle())
                // The result is stored on parentFragmentManager before the pop, while this
                // fragment is still attached; true makes the pop also remove
                // subscriptionsOptionsFragment.
                findNavController().popBackStack(R.id.subscriptionsOptionsFragment, true)
            } ?: viewModel.actionClicked()
        }
        binding.pmbSecondaryAction.setOnClickListener {
            viewModel.onSecondaryActionClicked()
        }
    }


    private fun initializeMotionListener() {
        binding.motionLayout.setTransitionListener(
            object : MotionLayoutTransitionListener() {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {
                    // When leaving the first state, pulsate the emoji
                    if (startId == R.id.firstSet) binding.etv.pulsateImage(400)
                }

            }
        )
    }

    private fun goToSubscriptionDetails(subscriptionView: SubscriptionView) {
        findNavController().navigate(
            StartSubscriptionFragmentDirections
                .actionStartSubscriptionFragmentToSubscriptionDetailsFragment(
                    subscriptionView,
                    true
                )
        )
    }

    private fun navigateToCashbackRetailer(offerUrl: String) {
        CustomTabsCreator.customTabOpenUrl(requireActivity(), offerUrl)
    }

    /**
     * Both the callback passed to initializeBackPressCallback and the GoBack action end here, so
     * neither does anything in this fragment.
     */
    private fun backPressedAction() { /*Disabled on this page*/
    }

}
