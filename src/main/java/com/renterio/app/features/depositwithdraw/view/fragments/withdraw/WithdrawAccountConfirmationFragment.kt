/*
 * Shows the screen where the user confirms a withdrawal from a pocket to a bank account, and
 * passes the confirm tap on to WithdrawAccountConfirmationViewModel. onViewCreated binds the
 * views, sets the fixed texts and adds the listeners. onActivityCreated then registers every
 * LiveData observer before it starts the view model with the navigation arguments, so values sent
 * during start-up already have an observer. Status values switch the confirm button between
 * loading and normal states and show error snackbars, while a completed withdrawal moves on to the
 * success screen. The toolbar arrow and the system back button both pop the back stack.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiTextView
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountConfirmationStatus
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountConfirmationViewModel
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumAlertView
import com.renterio.utilities.Amount

import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawAccountConfirmationFragment :
    BaseFragment(R.layout.fragment_withdraw_deposit_account_confirmation) {

    /**
     * These view references are assigned in initializeViews from onViewCreated, so reading them
     * any earlier throws an UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var transactionTitle: TextView
    private lateinit var fromAccountTitle: EmojiTextView
    private lateinit var toAccountTitle: EmojiTextView
    private lateinit var confirmationButton: PlumMaterialButton
    private lateinit var transactionAmount: TextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var fullWithdrawBanner: PlumAlertView

    /**
     * Koin resolves this lazily, on first access, and scopes it to this fragment.
     */
    private val viewModel by viewModel<WithdrawAccountConfirmationViewModel>()
    /**
     * The navigationDetails argument is the only input passed to the view model.
     */
    private val args: WithdrawAccountConfirmationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        // This sets generic placeholder texts; handlePocket later overwrites the source title once
        // the pocket arrives.
        showWithdrawUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so viewLifecycleOwner is available and the observers stop
        // when the view is destroyed.
        initializeWithdrawDepositViewModel(args.navigationDetails)
        // The callback is tied to the view lifecycle, so it is removed with the view and not added
        // twice on recreation.
        initializeBackPressCallback()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        transactionTitle = view.findViewById(R.id.tv_confirm_title)
        fromAccountTitle = view.findViewById(R.id.etv_amount_from)
        toAccountTitle = view.findViewById(R.id.etv_amount_to)
        confirmationButton = view.findViewById(R.id.mb_confirm_deposit)
        transactionAmount = view.findViewById(R.id.tv_confirm_amount)
        scrollView = view.findViewById(R.id.nsv_confirm)
        fullWithdrawBanner = view.findViewById(R.id.tv_full_withdraw_banner)
    }

    private fun initializeToolbar() {
        // If the fragment is detached, the toolbar gets no navigation listener.
        context ?: return
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun showWithdrawUI() {
        toolbar.title = getString(R.string.confirmYourWithdrawalKey)
        fromAccountTitle.text = getString(R.string.plumSavingsKey)
        transactionTitle.text = getString(R.string.youAreWithdrawingKey)

        confirmationButton.text = getString(R.string.confirmAndWithdrawKey)
    }

    private fun initializeClickListeners() {
        confirmationButton.setOnClickListener {
            viewModel.onConfirmButtonClicked()
        }
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    private fun initializeWithdrawDepositViewModel(navigationDetails: NavigationDetails) {
        viewModel.withdrawStatusLiveData.observe(viewLifecycleOwner) { confirmationStatus ->
            handleStatus(confirmationStatus)
        }
        viewModel.withdrawCompletedLiveData.observe(viewLifecycleOwner) { navDetails ->
            handleCompletedStatus(navDetails)
        }
        viewModel.withdrawAmountLiveData.observe(viewLifecycleOwner) { amount ->
            handleAmount(amount)
        }
        viewModel.withdrawPocketLiveData.observe(viewLifecycleOwner) { pocket ->
            handlePocket(pocket)
        }
        viewModel.withdrawBankAccountNameLiveData.observe(viewLifecycleOwner) { bankAccountName ->
            handleBankAccountName(bankAccountName)
        }
        viewModel.withdrawAccountColorLiveData.observe(viewLifecycleOwner) { color ->
            setAccountColorButton(color)
        }
        // The emitted value is ignored, so any emission shows the banner; nothing in this class
        // hides it again.
        viewModel.fullWithdrawLiveData.observe(viewLifecycleOwner) {
            showFullWithdrawBanner()
        }
        // This is called last so that start-up emissions reach observers that are already
        // registered. LiveData would give a late observer only the latest value of each stream.
        viewModel.initializeViewModel(navigationDetails)
    }

    private fun setAccountColorButton(color: String) {
        // The colour string is mapped to a pocket colour whose theme attribute is resolved. If
        // there is no context or no resolved colour, the button keeps its current tint.
        context?.getThemedColor(PocketColorEnum.getFromString(color).colorAttr)?.let { color ->
            confirmationButton.setPlumMaterialButtonColorStateList(
                ColorStateList.valueOf(
                    color
                )
            )
        }
    }

    private fun showFullWithdrawBanner() {
        fullWithdrawBanner.visible()
    }

    private fun handleCompletedStatus(navDetails: WithdrawViewNavigationDetails) {
        // The view model's navigation details are passed as the argument of the success
        // destination.
        findNavController().navigate(
            WithdrawAccountConfirmationFragmentDirections
                .actionWithdrawAccountConfirmationFragmentToWithdrawSuccessConfirmation(
                    navDetails
                )
        )
    }

    private fun handleBankAccountName(bankAccountName: String) {
        toAccountTitle.text = bankAccountName
    }

    private fun handlePocket(pocket: Pocket) {
        // The text joins name, a space and emoji: a pocket "Holiday" with emoji "🌴" shows "Holiday
        // 🌴".
        fromAccountTitle.text = "${pocket.pocketName} ${pocket.emoji}"
    }

    private fun handleAmount(amount: Amount) {
        // Currency formatting uses the text view's locale, so the separators and symbol follow the
        // device settings.
        transactionAmount.text = amount.formatCurrency(transactionAmount.getLocaleCompat())
    }

    private fun handleStatus(confirmationStatus: WithdrawAccountConfirmationStatus) {
        // Each failure status restores the button and then shows its own snackbar. Success
        // statuses only restore the button, because navigation comes through
        // withdrawCompletedLiveData. Any other status falls into the empty else branch.
        when (confirmationStatus) {
            WithdrawAccountConfirmationStatus.LOADING -> showExecutingButton()

            WithdrawAccountConfirmationStatus.FAILED_ACCOUNT -> showSomethingWentWrongMessage()
            WithdrawAccountConfirmationStatus.WITHDRAW_FAILED -> showWithdrawFailed()
            WithdrawAccountConfirmationStatus.TRANSFER_FAILED -> showTransferFailed()

            WithdrawAccountConfirmationStatus.WITHDRAW_COMPLETED_SUCCESSFULLY -> showNormaStateButton()
            WithdrawAccountConfirmationStatus.TRANSFER_COMPLETED_SUCCESSFULLY -> showNormaStateButton()
            else -> {}
        }
    }

    private fun showTransferFailed() {
        showNormaStateButton()
        // Anchoring to the confirm button places the snackbar above it instead of over it.
        showPlumSnackBarErrorToast(
            fragment = this,
            message = getString(R.string.transferFailedKey),
            anchorView = confirmationButton
        )
    }

    private fun showSomethingWentWrongMessage() {
        showNormaStateButton()
        showPlumSnackBarErrorToast(
            fragment = this,
            message = getString(R.string.withdrawAccountFailedKey),
            anchorView = confirmationButton
        )
    }

    private fun showWithdrawFailed() {
        showNormaStateButton()
        showPlumSnackBarErrorToast(
            fragment = this,
            message = getString(R.string.withdrawFailedKey),
            anchorView = confirmationButton
        )
    }

    private fun showExecutingButton() {
        // The loading state replaces the call-to-action while the request runs; CTA_VIEW in
        // showNormaStateButton brings it back.
        confirmationButton.setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showNormaStateButton() {
        confirmationButton.setState(PlumMaterialButtonState.CTA_VIEW)
    }

    private fun initializeBackPressCallback() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressedAction()
                }
            })
    }

    private fun backPressedAction() {
        // The Boolean result of popBackStack is ignored.
        findNavController().popBackStack()
    }
}
