/*
 * Shows a pocket's summary card and a start button ahead of a money movement, and connects the
 * view model's three observable streams to the view. On view creation it sets up the toolbar
 * shadow, back handling, the button click and the observers, and only then calls the view model's
 * initialize. Pocket values fill the card. Effects switch the button between its loading and
 * call-to-action states, and both failure effects also show an error snackbar. Navigation events
 * either pop back to the home destination or open the deposit interstitial with an auth URI.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlPocketConfirmationBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationEffect.ConfirmFailure
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationEffect.ConfirmSuccess
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationEffect.Loading
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationEffect.PocketFailure
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationNavigation.PaymentInterstitial
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPocketConfirmationViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.ui.cards.PlumPocketCardView
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment responsible for displaying pocket details before confirming the movement for a pocket creation
 */
class BudgetControlPocketConfirmationFragment : BaseFragment(R.layout.fragment_budget_control_pocket_confirmation) {

    private val viewModel by viewModel<BudgetControlPocketConfirmationViewModel>()
    private val binding by viewBinding(FragmentBudgetControlPocketConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // Back presses are forwarded to the view model instead of being handled here, so any route
        // that follows arrives through the navigation stream.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setupShadowOnToolbarOnScroll(
            view = binding.nsvPocketCreation
        )
    }

    private fun initializeListeners() {
        binding.pmbStartMoneyMovement.setOnClickListener { viewModel.onStartMoneyMovementClicked() }
    }

    private fun initializeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // even if the fragment instance survives.
        viewModel.pocket.observe(viewLifecycleOwner, ::handlePocket)
        viewModel.budgetControlPocketConfirmationEffect.observe(
            viewLifecycleOwner,
            ::handleEffect
        )
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
        // Initialize is called only after all three observers are attached.
        viewModel.initialize()
    }

    private fun handlePocket(pocket: Pocket) {
        binding.ppcvPocketCard.apply {
            // The amount is formatted using the locale returned by getLocaleCompat.
            val formattedPocketAmount =
                pocket.pocketAmount
                    .formatCurrency(getLocaleCompat())
            setPocketAmount(formattedPocketAmount)
            // The pocket's colour is a theme attribute, which is resolved to a concrete colour
            // against this view's context.
            setPocketCardBackgroundColor(
                backgroundColor = context.getThemedColor(
                    colorAttr = pocket.colorAttr
                )
            )
            setEmojiTextView(emojiTextViewText = pocket.emoji)
            setPocketTitle(pocketTitle = pocket.pocketName)
            setPocketSubtitle(
                pocketSubtitle = createSubtitleWithoutGoals(
                    pocket = pocket,
                    resources = resources
                )
            )
            // The progress is null when the pocket has no goal.
            setPocketProgress(
                pocketProgress = pocket.pocketGoal?.completionPercentage
            )
            setWithdrawLabel(
                pocketItem = this,
                pocket = pocket
            )
        }
    }

    /**
     * Builds the available-amount line. The interest wording with a rate percentage is used only
     * when hasInterest is true and an interest product is present. For example, hasInterest true
     * with a null interestProduct falls back to the plain available-amount string.
     */
    private fun createSubtitleWithoutGoals(
        pocket: Pocket,
        resources: Resources
    ): String {
        val formattedAmountAvailable = pocket.pocketAvailableAmount
            .formatCurrency(resources.getLocaleCompat())
        return if (pocket.hasInterest && pocket.interestProduct != null) {
            resources.getString(
                R.string.interestAvailableAmountKey,
                formattedAmountAvailable,
                pocket.interestProduct.ratePercentage
            )
        } else {
            resources.getString(
                R.string.availableAmountKey,
                formattedAmountAvailable
            )
        }
    }

    private fun setWithdrawLabel(
        pocketItem: PlumPocketCardView,
        pocket: Pocket
    ) {
        // An empty notice hides the label instead of showing blank text.
        val withdrawLabel = pocket.getWithdrawNotice(pocketItem.resources)
        if (withdrawLabel.isEmpty()) {
            pocketItem.hideWithdrawLabelText()
        } else {
            pocketItem.setWithdrawLabelText(withdrawLabel)
        }
    }

    private fun handleEffect(effect: BudgetControlPocketConfirmationEffect) {
        // Both failure effects are handled the same way. Success only restores the button, and
        // Loading swaps the button to its centred loading view.
        when (effect) {
            is ConfirmFailure -> {
                showFailureState()
            }

            is ConfirmSuccess -> {
                showSuccessState()
            }

            is Loading -> {
                showButtonLoadingState()
            }

            is PocketFailure -> {
                showFailureState()
            }
        }
    }

    private fun showSuccessState() {
        binding.pmbStartMoneyMovement.setState(PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showFailureState() {
        // The button returns to its call-to-action state so the user can try again after the
        // error.
        binding.pmbStartMoneyMovement.setState(PlumMaterialButtonState.CTA_VIEW)
        showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
    }

    private fun showButtonLoadingState() {
        binding.pmbStartMoneyMovement.setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    /**
     * Finish returns to home; PaymentInterstitial carries the auth URI to the next screen.
     */
    private fun handleNavigation(route: BudgetControlPocketConfirmationNavigation) {
        when (route) {
            is BudgetControlPocketConfirmationNavigation.Finish -> {
                navigateToHomeScreen()
            }

            is PaymentInterstitial -> {
                navigateToPaymentInterstitial(route.authUri)
            }
        }
    }

    private fun navigateToHomeScreen() {
        // With inclusive set to false, every destination above newHomeFragment is removed, and
        // newHomeFragment stays on the back stack as the current screen.
        findNavController().popBackStack(
            R.id.newHomeFragment,
            false
        )
    }

    private fun navigateToPaymentInterstitial(authUri: String) {
        // The auth URI is passed through the generated directions, which put it into the
        // navigation arguments.
        findNavController().navigate(BudgetControlPocketConfirmationFragmentDirections.actionBudgetControlPocketConfirmationFragmentToBudgetControlDepositInterstitialFragment(authUri))
    }
}
