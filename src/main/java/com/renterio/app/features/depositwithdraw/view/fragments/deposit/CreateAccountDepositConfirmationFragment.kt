/*
 * Shows a confirmation screen for a deposit or a transfer into an account and fills it from
 * LiveData exposed by DepositAccountConfirmationViewModel. onViewCreated wires the toolbar, the
 * confirm button and the scroll shadow, and onActivityCreated attaches the observers and then
 * starts the view model with the navigation arguments. A confirm tap is passed to the view model.
 * The status it returns switches the button between loading and normal and shows error snackbars.
 * A separate completion event navigates on with the account id, amount and date, while the
 * toolbar's up icon and the system back both pop the back stack.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentWithdrawDepositAccountConfirmationBinding
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountConfirmationStatus
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.views.DepositState
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds no state of its own; every value shown comes from the view model's LiveData or the
 * navigation arguments.
 */
class CreateAccountDepositConfirmationFragment :
    BaseFragment(R.layout.fragment_withdraw_deposit_account_confirmation) {

    /**
     * Supplies the NavigationDetails handed to the view model; navArgs reads them from the
     * fragment's arguments when first accessed.
     */
    private val args: CreateAccountDepositConfirmationFragmentArgs by navArgs()

    private val viewModel: DepositAccountConfirmationViewModel by viewModel()

    /**
     * Binds to the layout inflated by BaseFragment, so it is only usable while the fragment has a
     * view.
     */
    private val binding: FragmentWithdrawDepositAccountConfirmationBinding by viewBinding(
        FragmentWithdrawDepositAccountConfirmationBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize toolbar
        initializeToolbar()

        // Initialize all listeners
        initializeListeners()
    }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner already exists when the observers below are
     * registered against it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Initialize viewModel
        initializeViewModel(args.navigationDetails)

        // Initialize backPressCallback
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        // The toolbar's navigation icon pops the back stack instead of relying on default up
        // handling.
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    /**
     * Part 2: Listeners Section
     */

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        // Listener when Confirm Deposit button clicked
        //
        // On Button clicked -> handled on ViewModel
        binding.mbConfirmDeposit.setOnClickListener {
            // The fragment only forwards the tap; the resulting loading, error or completion state
            // arrives back through the observers.
            viewModel.onConfirmButtonClicked()
        }
    }

    private fun initializeScrollListener() {
        // Ties the toolbar shadow to the scroll position of the nested scroll view.
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvConfirm)
    }

    /**
     * Part 3: ViewModel Section
     */

    private fun initializeViewModel(navigationDetails: NavigationDetails) {
        // Show deposit account name (to name)
        viewModel.depositAccountNameLiveData.observe(viewLifecycleOwner,
            { accountToDeposit -> showAccountToDepositName(accountToDeposit) })

        // Show account's deposit status
        viewModel.depositStatusLiveData.observe(viewLifecycleOwner,
            { depositStatus -> handleDepositConfirmationStatus(depositStatus) })

        // Show bank account name (from name)
        viewModel.depositBankAccountNameLiveData.observe(viewLifecycleOwner,
            { bankAccountName -> showBankAccountName(bankAccountName) })

        // Show deposit amount
        viewModel.depositAmountLiveData.observe(viewLifecycleOwner,
            { amount -> showDepositAmountName(amount) })

        // Handle deposit completed navigation status
        viewModel.depositCompletedLiveData.observe(viewLifecycleOwner,
            { navigationDetails -> handleCompletedStatus(navigationDetails) })

        // Show primary color for button
        viewModel.depositAccountColorLiveData.observe(viewLifecycleOwner,
            { color -> setAccountColorButton(color) })

        // Display label associated to Deposit OR Transfer Status
        viewModel.viewLabelStatus.observe(viewLifecycleOwner,
            { viewLabelStatus -> renderLabelsAndButton(viewLabelStatus) })

        // AS LAST LINE : Initialize ViewModel
        viewModel.initializeViewModel(navigationDetails, true)
    }

    /**
     * Fills the "to" field with the name of the account being deposited into.
     */
    private fun showAccountToDepositName(accountToDeposit: String) {
        binding.etvAmountTo.setText(accountToDeposit)
    }

    /**
     * Error statuses reset the button and show a snackbar. The two success statuses only reset the
     * button, because navigation is driven separately by depositCompletedLiveData.
     */
    private fun handleDepositConfirmationStatus(status: DepositAccountConfirmationStatus) {
        when (status) {
            DepositAccountConfirmationStatus.LOADING -> {
                showLoadingButtonState()
            }
            DepositAccountConfirmationStatus.LOADING_ENDED -> {
                showNormalButtonState()
            }
            DepositAccountConfirmationStatus.FAILED_ACCOUNT -> {
                showFailedAccount()
            }
            DepositAccountConfirmationStatus.DEPOSIT_FAILED -> {
                showFailedDeposit()
            }
            DepositAccountConfirmationStatus.DEPOSIT_WRONG_AMOUNT -> {
                showWrongAmount()
            }
            DepositAccountConfirmationStatus.DEPOSIT_COMPLETED_SUCCESSFULLY,
            DepositAccountConfirmationStatus.TRANSFER_COMPLETED_SUCCESSFULLY -> {
                showNormalButtonState()
                /**
                 * Handled on listener.
                 * Completed deposit will start another status processing
                 */
            }
        }
    }

    /**
     * Fills the "from" field with the bank account name emitted by the view model.
     */
    private fun showBankAccountName(bankAccountName: String) {
        // Show Deposit from name on UI
        binding.etvAmountFrom.setText(bankAccountName)
    }

    /**
     * Formats with the locale taken from the amount view itself, so the currency text follows that
     * view's configuration.
     */
    private fun showDepositAmountName(amount: Amount) {
        // Show amount to deposit on UI
        binding.tvConfirmAmount.text = amount.formatCurrency(binding.tvConfirmAmount.getLocaleCompat())
    }

    /**
     * The color arrives as a string and is mapped to a PocketColorEnum entry, whose theme
     * attribute is resolved to a concrete color.
     */
    private fun setAccountColorButton(color: String) {
        // Skips tinting when the fragment has no context, for example when detached, rather than
        // resolving a themed color without one.
        context?.let {
            // Tint confirm button with the account's pocket color
            binding.mbConfirmDeposit.setPlumMaterialButtonColorStateList(
                ColorStateList.valueOf(
                    it.getThemedColor(
                        PocketColorEnum.getFromString(color).colorAttr
                    )
                )
            )
        }
    }

    /**
     * Switches the toolbar title, headline and button label between deposit and transfer wording;
     * all other fields are shared by both modes.
     */
    private fun renderLabelsAndButton(depositState: DepositState) {
        when (depositState) {
            DepositState.DEPOSIT -> {
                showDepositUI()
            }
            DepositState.TRANSFER -> {
                showTransferUI()
            }
        }
    }

    private fun showDepositUI() {
        binding.apply {
            toolbar.title = getString(R.string.confirmYourDepositKey)
            tvConfirmTitle.text = getString(R.string.youAreDepositingKey)
            mbConfirmDeposit.text = getString(R.string.confirmAndDepositKey)
        }
    }

    private fun showTransferUI() {
        binding.apply {
            toolbar.title = getString(R.string.confirmTransferKey)
            tvConfirmTitle.text = getString(R.string.youreTransferringKey)
            mbConfirmDeposit.text = getString(R.string.confirmKey)
        }
    }

    /**
     * Puts the button back into its tappable state first, so the user can retry after dismissing
     * the error.
     */
    private fun showWrongAmount() {
        // Show normal button state
        showNormalButtonState()

        // Used when the view model reports DEPOSIT_WRONG_AMOUNT.
        val errorMessageText = getString(R.string.thinAirMoneyKey)

        // Show error message as Snackbar
        showPlumSnackBarErrorToast(this, errorMessageText, binding.mbConfirmDeposit)
    }

    private fun showFailedDeposit() {
        // Show normal button state
        showNormalButtonState()

        // Used when the view model reports DEPOSIT_FAILED.
        val errorMessageText = getString(R.string.depositExecutionFailedKey)

        // Show error message as Snackbar
        showPlumSnackBarErrorToast(this, errorMessageText, binding.mbConfirmDeposit)
    }

    private fun showFailedAccount() {
        // Show normal button state
        showNormalButtonState()

        // Used when the view model reports FAILED_ACCOUNT.
        val errorMessageText = getString(R.string.depositAccountFailedKey)

        // Show error message as Snackbar
        showPlumSnackBarErrorToast(this, errorMessageText, binding.mbConfirmDeposit)
    }

    private fun showNormalButtonState() {
        // The CTA state restores the normal labelled button after loading or an error.
        binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showLoadingButtonState() {
        // The center-load state replaces the label with a spinner while the view model processes
        // the deposit.
        binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    /**
     * Part 4: Navigation Section
     */

    private fun handleCompletedStatus(navigationDetails: DepositViewNavigationDetails) {
        // Builds the next destination's arguments from the completion event, not from this
        // fragment's own navigation args.
        val action =
            CreateAccountDepositConfirmationFragmentDirections.actionDepositConfirmationFragmentToCreateAccountConfirmationFragment(
                navigationDetails.accountID,
                navigationDetails.amount,
                navigationDetails.date
            )
        // Navigates forward; this screen stays on the back stack under the next one.
        findNavController().navigate(action)
    }

    private fun backPressedAction() {
        // Removes only this screen, returning to whichever destination opened it.
        findNavController().popBackStack()
    }
}
