/*
 * Shows one investment fund's detail screen and hands user actions to a view model. onCreate
 * postpones the enter transition and, when a transition suffix was passed, sets a shared-element
 * move transition. onViewCreated wires the toolbar, the back press and the deposit and withdraw
 * buttons to the view model, sets up the pager and tabs, then observes the fund data and
 * navigation LiveData before starting the view model. The last step names the shared views and
 * resumes the postponed transition just before the parent next draws. The only navigation handled
 * is popping the back stack.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.app.R
import com.renterio.app.databinding.FragmentIndividualFundBinding
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.investments.view.adapters.IndividualFundAdapter
import com.renterio.app.features.investments.view.model.IndividualFundView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.IndividualFundViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IndividualFundFragment : BaseFragment(R.layout.fragment_individual_fund) {

    private val binding by viewBinding(FragmentIndividualFundBinding::bind)
    /**
     * Created lazily on first access, with userInvestmentId from the navigation arguments as its
     * constructor parameter.
     */
    private val viewModel: IndividualFundViewModel by viewModel { parametersOf(args.userInvestmentId) }
    private val args: IndividualFundFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The transition is paused even when no shared element is used. It is resumed only in
        // applyTransitionNames, so removing that call would leave the entry transition paused.
        postponeEnterTransition()
        // A blank suffix means no shared-element animation, so the move transition is skipped.
        if (args.transitionSuffix.isNotBlank()) {
            sharedElementEnterTransition =
                TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
        initializeViews()
        // Runs after the listeners are set and before the pager and tabs are set up. Observers are
        // registered inside before the view model is started, so its first emissions are received.
        initializeViewModel()
        initializeAdapter()
        // Runs last so every transition name is set before the paused transition resumes.
        applyTransitionNames()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeButtonListeners()
    }

    private fun initializeButtonListeners() {
        binding.pmbDeposit.setOnClickListener { viewModel.onDepositClicked() }
        binding.pmbWithdraw.setOnClickListener { viewModel.onWithdrawalClicked() }
    }

    private fun initializeViewModel() {
        viewModel.individualFundViewLiveData.observe(viewLifecycleOwner) {
            handleIndividualViewFund(it)
        }

        viewModel.individualFundNavigationAction.observe(viewLifecycleOwner) {
            handleNavigationAction(it)
        }

        // Called only after both observers are attached.
        viewModel.initializeViewModel()
    }

    private fun handleNavigationAction(action: IndividualFundView.NavigationAction) {
        when (action) {
            is IndividualFundView.NavigationAction.GoBack -> findNavController().popBackStack()
        }
    }

    /**
     * The fund colour is applied to the status bar, the motion layout, the container and the
     * toolbar, so the screen shows one colour.
     */
    private fun handleIndividualViewFund(fundView: IndividualFundView.FundView) {
        activity?.updateStatusBarColor(fundView.color)
        binding.apply {
            mlIndividualFund.setBackgroundColor(fundView.color)
            clContainer.setBackgroundColor(fundView.color)
            toolbar.setToolbarBackgroundColor(fundView.color)

            etvFund.text = fundView.emoji
            tvFundTitle.text = fundView.displayName
            tvFundAmount.text = fundView.balanceValue.formatCurrency(resources.getLocaleCompat())
            // Earnings are formatted as currency in the device locale. Performance is passed
            // unformatted into the subtitle string.
            tvFundSubtitle.text = getString(
                R.string.investmentIndividualFund_Subtitle,
                fundView.earnings.formatCurrency(resources.getLocaleCompat()),
                fundView.performance
            )
        }
    }

    private fun initializeViews() {
        binding.apply {
            // Swiping is off, so pages change only through the tabs.
            vpIndividualFund.isUserInputEnabled = false
            vpIndividualFund.adapter = IndividualFundAdapter(this@IndividualFundFragment, args.userInvestmentId)
            // Turns on the motion layout's funds_transition, whose behaviour is defined in the
            // layout resources.
            mlIndividualFund.getTransition(R.id.funds_transition).setEnable(true)
        }
    }

    private fun initializeAdapter() {
        // Each tab's title comes from IndividualFundAdapter.getTitle for its position. If the
        // fragment is detached, context is null and the title is set to null.
        TabLayoutMediator(binding.tabs, binding.vpIndividualFund) { tab, position ->
            tab.text = context?.getString(IndividualFundAdapter.getTitle(position))
        }.attach()
    }

    /**
     * Each name is a base string plus the suffix, so several funds can use distinct names. Shared
     * elements pair only with views on the originating screen that have identical names.
     */
    private fun applyTransitionNames() {
        val transitionSuffix = args.transitionSuffix
        binding.apply {
            tvFundAmount.transitionName =
                getString(R.string.transitionPortfolioFundAmount) + transitionSuffix
            tvFundTitle.transitionName =
                getString(R.string.transitionPortfolioFundTitle) + transitionSuffix
            etvFund.transitionName =
                getString(R.string.transitionPortfolioFundIcon) + transitionSuffix
            mlIndividualFund.transitionName =
                getString(R.string.transitionPortfolioFundBackground) + transitionSuffix

            (view?.parent as? ViewGroup)?.doOnPreDraw {
                // Resumes the transition paused in onCreate once the view tree is about to draw,
                // so names and bound data are already in place.
                startPostponedEnterTransition()
            }
        }
    }
}
