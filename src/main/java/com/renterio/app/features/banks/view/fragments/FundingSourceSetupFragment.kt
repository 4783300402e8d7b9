/*
 * Shows the accounts a user consented to at one bank, split into a supported list they can pick
 * from and an unsupported list, together with the bank logo, title and debit type, and a continue
 * button. Every tap (continue, help, back, account row) is passed to the view model. The view
 * model answers through two observed streams: state, which handleState redraws in full each time,
 * and effect, which handleEffect turns into an error snackbar, a move to the success screen, the
 * help sheet or closing the activity. Listeners and both observers are attached before the view
 * model's initialize call.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentFundingSourceSetupBinding
import com.renterio.app.features.banks.view.models.FundingSourceSetupView
import com.renterio.app.features.banks.view.recyclerviews.ConsentedAccountAdapter
import com.renterio.app.features.banks.view.viewmodel.FundingSourceSetupViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.loadFromUrlCircleCropWithFallback
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.prependHttps
import org.koin.androidx.viewmodel.ext.android.viewModel

class FundingSourceSetupFragment : BaseFragment(R.layout.fragment_funding_source_setup) {

    override val needsToBeLoggedIn: Boolean = false

    override fun isScreenEligibleForLock(): Boolean = false

    private val viewModel: FundingSourceSetupViewModel by viewModel()
    private val binding by viewBinding(FragmentFundingSourceSetupBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
        initializeToolbar()
        // The system back button and the toolbar arrow both call onBackClick, so the view model
        // decides what back does.
        initializeBackPressCallback {
            viewModel.onBackClick()
        }
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.mbContinue.setOnClickListener {
            viewModel.updateFundingSource()
        }
    }

    private fun initializeViewModel() {
        viewModel.apply {
            state.observe(viewLifecycleOwner, ::handleState)
            effect.observe(viewLifecycleOwner, ::handleEffect)
            // Called only after both observers are registered.
            initialize()
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setupShadowOnToolbarOnScroll(binding.nsvSetup)
            setRightClickToolbarListener {
                viewModel.onHelpClick()
            }
            setNavigationOnClickListener {
                viewModel.onBackClick()
            }
        }
    }

    private fun handleState(state: FundingSourceSetupView.State?) {
        // A null state is ignored and leaves the current views as they are.
        state ?: return
        with(binding) {
            toolbar.title = state.title

            // The logo URL is given an https prefix, and ic_bank is passed both as the fallback
            // and as the error image, so a missing or failed logo shows the generic bank icon at
            // the 64 dimension size.
            ivBank.loadFromUrlCircleCropWithFallback(
                url = state.logo.prependHttps(),
                size = resources.getDimensionPixelSize(R.dimen.dim_64),
                fallback = R.drawable.ic_bank,
                error = R.drawable.ic_bank
            )

            // A new adapter is built on every state emission, so each list is rebuilt from that
            // state's lists; tapping a supported row reports the account to accountSelected.
            rvSupportedAccounts.adapter = ConsentedAccountAdapter(
                state.accounts,
            ) {
                viewModel.accountSelected(it)
            }

            // No click callback is passed here, so unsupported rows only list accounts.
            rvUnsupportedAccounts.adapter = ConsentedAccountAdapter(
                state.unSupportedAccounts,
            )

            // The label, the error bubble and the unsupported list share one flag, so they appear
            // and hide together.
            tvUnsupportedAccount.visibility =
                if (state.hasUnsupportedAccounts) View.VISIBLE else View.GONE
            pevErrorBubble.visibility =
                if (state.hasUnsupportedAccounts) View.VISIBLE else View.GONE
            rvUnsupportedAccounts.visibility =
                if (state.hasUnsupportedAccounts) View.VISIBLE else View.GONE

            ivDebitType.setImageResource(state.typeDrawable)
            tvDebitType.setText(state.typeDescription)
        }
    }

    private fun handleEffect(effect: FundingSourceSetupView.Effect?) {
        // A null effect is ignored.
        effect ?: return

        when (effect) {
            is FundingSourceSetupView.Effect.Error -> {
                showError(effect.errorMessage)
            }

            FundingSourceSetupView.Effect.FieldsIncomplete -> {
                // These two cases show fixed string resources, while Error shows the message it
                // carries.
                showError(getString(R.string.completeAllFieldsKey))
            }

            FundingSourceSetupView.Effect.GenericError -> {
                showError(getString(R.string.fundingSource_setupError))
            }

            is FundingSourceSetupView.Effect.Navigation.AllDone -> {
                // Logo and name travel as navigation arguments to the linking success screen.
                navigateToAllDone(effect.bankLogo, effect.bankName)
            }

            FundingSourceSetupView.Effect.Navigation.GoBack -> {
                backNavigation()
            }

            FundingSourceSetupView.Effect.Navigation.OpenHelp -> {
                openHelp()
            }
        }
    }

    private fun showError(errorMessage: String) {
        showPlumSnackBarErrorToast(
            errorMessage,
            binding.mbContinue
        )
    }

    private fun navigateToAllDone(bankLogo: String, bankName: String) {
        findNavController().navigate(
            FundingSourceSetupFragmentDirections.actionFundingSourceSetupFragmentToLinkingSuccessFragment(
                bankLogo = bankLogo,
                bankDisplayName = bankName
            )
        )
    }

    private fun openHelp() {
        // The help sheet is shown only when the root view has a context.
        binding.root.context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    private fun backNavigation() {
        // Going back closes the hosting activity instead of popping a destination from the
        // navigation stack.
        finishActivity()
    }
}
