/*
 * Shows a confirmation screen before a pocket withdrawal. The fragment reads navigation details
 * from its arguments and passes them to a view model created through Koin. It forwards the toolbar
 * back, yes and cancel clicks to that view model. It then renders three LiveData streams: the
 * pocket shown on the card, the confirmation state (only FAILED has a visible effect, a toast),
 * and navigation events, which either pop the back stack or enter the account withdraw graph. All
 * three observers are attached before the view model's initialize() is called.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlWithdrawIntroBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawIntroNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawIntroViewModel
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.PocketWithdrawConfirmationState
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showNetworkFailureToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlWithdrawIntroFragment :
    BaseFragment(R.layout.fragment_budget_control_withdraw_intro) {

    /**
     * The view model is created lazily on first access, and reading it also reads args. That first
     * access happens in onViewCreated, when the fragment's arguments are already attached.
     */
    private val viewModel: BudgetControlWithdrawIntroViewModel by viewModel {
        parametersOf(args.navigationDetails)
    }

    /**
     * Parsed from the fragment's arguments by BudgetControlWithdrawIntroFragmentArgs.fromBundle,
     * which throws if navigation_details is missing or null.
     */
    private val args: BudgetControlWithdrawIntroFragmentArgs by navArgs()
    private val binding: FragmentBudgetControlWithdrawIntroBinding by viewBinding(
        FragmentBudgetControlWithdrawIntroBinding::bind
    )

    /**
     * Click listeners and observers are set up before initialize() runs at the end of
     * initializeViewModel, so the view is fully wired when the view model starts work.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeListeners() {
        binding.pmbYes.setOnClickListener { viewModel.onConfirmClicked() }
        binding.pmbCancel.setOnClickListener { viewModel.onCancelClicked() }
    }

    private fun initializeViewModel() {
        viewModel.run {
            // Observing with viewLifecycleOwner removes these observers when the fragment's view
            // is destroyed, so they never touch a binding that no longer exists.
            singlePocket.observe(viewLifecycleOwner) { handlePocketDetails(it) }
            confirmationStateLiveData.observe(viewLifecycleOwner) { handleState(it) }
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
            // Called last, once all three observers are attached.
            initialize()
        }
    }

    private fun handlePocketDetails(pocket: Pocket) {
        // The card shows only the background color, emoji and title; the amount, subtitle and
        // progress views are hidden for this screen.
        binding.ppcvPocketCard.apply {
            hideAmountView()
            // colorAttr is a theme attribute, resolved against the card's context to a concrete
            // color int.
            val colorInt: Int = context.getThemedColor(pocket.colorAttr)
            setPocketCardBackgroundColor(backgroundColor = colorInt)
            setEmojiTextView(pocket.emoji)
            setPocketTitle(pocket.pocketName)
            hidePocketSubtitle()
            hideProgressView()
        }
    }

    /**
     * Only FAILED reacts here; every other confirmation state leaves the screen unchanged.
     */
    private fun handleState(state: PocketWithdrawConfirmationState) {
        when (state) {
            PocketWithdrawConfirmationState.FAILED -> {
                showFailedPrompt()
            }
            else -> Unit
        }
    }

    private fun showFailedPrompt() {
        showNetworkFailureToast(getString(R.string.pleaseTryAgainKey))
    }

    private fun handleNavigation(navigation: BudgetControlWithdrawIntroNavigation) {
        when (navigation) {
            is BudgetControlWithdrawIntroNavigation.GoBack ->
                navigateBack()
            is BudgetControlWithdrawIntroNavigation.StartWithdrawFlow ->
                navigateToStartWithdraw(navigation.navigationDetails)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The details are cast to NavigationDetails to match the action's parameter type. The action
     * then stores them under navigation_details for the withdraw graph.
     */
    private fun navigateToStartWithdraw(navigationDetails: WithdrawViewNavigationDetails) {
        val action = BudgetControlWithdrawIntroFragmentDirections
            .actionBudgetControlWithdrawConfirmationFragmentToNavGraphAccountWithdraw(
                navigationDetails = navigationDetails as NavigationDetails
            )
        findNavController().navigate(action)
    }
}
