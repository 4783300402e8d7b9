/*
 * Shows a confirmation screen for a deposit and forwards the user's confirm tap to the view model.
 * The view model receives navigation details from the navigation arguments and publishes account
 * names, amount, pocket color, a status and a completion event through LiveData, and the fragment
 * renders each one onto the views. Views are bound and static texts set in onViewCreated, while
 * observers are attached later in onActivityCreated, so every callback runs after the lateinit
 * views exist. Status values switch the button between loading and normal and raise error
 * snackbars, completion navigates to the success screen, and the toolbar icon or system back pops
 * the back stack.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiTextView
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountConfirmationStatus
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountConfirmationViewModel
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositAccountConfirmationFragment : BaseFragment(R.layout.fragment_withdraw_deposit_account_confirmation) {

    /***************************************** Lateinit Variables *******************************************/

    private lateinit var toolbar: PlumToolbar
    /**
     * Each of these lateinit views is assigned in initializeViews; reading one before
     * onViewCreated has run throws UninitializedPropertyAccessException.
     */
    private lateinit var transactionTitle: TextView
    private lateinit var fromAccountTitle: EmojiTextView
    private lateinit var toAccountTitle: EmojiTextView
    private lateinit var confirmationButton: PlumMaterialButton
    private lateinit var transactionAmount: TextView
    private lateinit var scrollView: NestedScrollView

    /*************************************** Class Variables *********************************************/

    // argument obtained from previous screen
    private val args: DepositAccountConfirmationFragmentArgs by navArgs()

    // view model
    private val viewModel: DepositAccountConfirmationViewModel by viewModel()

    /******************************************** Functions **********************************************/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because initializeToolbar, initializeListeners and showDepositUI all
        // read the lateinit views it assigns.
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        // Sets only the fixed deposit texts; account names, amount and color arrive later from the
        // view model observers.
        showDepositUI()
    }

    /**
     * Runs after onViewCreated, so the observers attached here always find the views bound and
     * viewLifecycleOwner available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The observers registered next are tied to viewLifecycleOwner, so they stop delivering
        // when the view is destroyed and are not duplicated across view recreations.
        super.onActivityCreated(savedInstanceState)

        // this sets the viewmodel live data callbacks
        initializeViewModel(args.navigationDetails)

        // initialize back press
        initializeBackPressCallback { backPressedAction() }
    }

    /**
     * this initializes the views
     * */
    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        transactionTitle = view.findViewById(R.id.tv_confirm_title)
        fromAccountTitle = view.findViewById(R.id.etv_amount_from)
        toAccountTitle = view.findViewById(R.id.etv_amount_to)
        confirmationButton = view.findViewById(R.id.mb_confirm_deposit)
        transactionAmount = view.findViewById(R.id.tv_confirm_amount)
        scrollView = view.findViewById(R.id.nsv_confirm)
    }

    /**
     * this initializes the toolbar
     * */
    private fun initializeToolbar() {
        // The toolbar navigation icon uses the same action as the system back press registered in
        // onActivityCreated, so both leave the screen the same way.
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    /**
     * this initializes the click and scroll listeners
     * */
    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    /**
     * this initializes the click listeners
     * */
    private fun initializeClickListeners() {
        // The fragment only forwards the tap; the outcome comes back through depositStatusLiveData
        // and depositCompletedLiveData.
        confirmationButton.setOnClickListener {
            viewModel.onConfirmButtonClicked()
        }
    }

    /**
     * this initializes the scroll listener
     * */
    private fun initializeScrollListener() {
        // Links the toolbar to scrollView through setupShadowOnToolbarOnScroll, so it must run
        // after both views are bound.
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    /**
     * this shows the UI for deposit
     * */
    private fun showDepositUI() {
        // Toolbar title, heading and button label all come from string resources, so they follow
        // the app's current language.
        toolbar.title = getString(R.string.confirmYourDepositKey)
        transactionTitle.text = getString(R.string.youAreDepositingKey)
        confirmationButton.text = getString(R.string.confirmAndDepositKey)
    }

    /**
     * this initializes the viewmodel
     * */
    private fun initializeViewModel(navigationDetails: NavigationDetails) {

        // account to deposit name
        viewModel.depositAccountNameLiveData.observe(viewLifecycleOwner) { accountName ->
            showAccountToDepositName(accountName)
        }

        // deposit status
        viewModel.depositStatusLiveData.observe(viewLifecycleOwner) { status ->
            handleDepositConfirmationStatus(status)
        }

        // bank account name
        viewModel.depositBankAccountNameLiveData.observe(viewLifecycleOwner) { bankAccountName ->
            showBankAccountName(bankAccountName)
        }

        // deposit amount
        viewModel.depositAmountLiveData.observe(viewLifecycleOwner) { amount ->
            showDepositAmountName(amount)
        }

        // deposit account color
        viewModel.depositAccountColorLiveData.observe(viewLifecycleOwner) { color ->
            setAccountColorButton(color)
        }

        // completed status
        viewModel.depositCompletedLiveData.observe(viewLifecycleOwner) { navigationDetails ->
            handleCompletedStatus(navigationDetails)
        }

        // initialize the view model
        viewModel.initializeViewModel(navigationDetails)
    }

    /**
     * this sets the deposit button color
     * */
    private fun setAccountColorButton(color: String) {
        // When the fragment is detached, context is null and nothing happens, so the button keeps
        // its previous color.
        context?.let {
            // The color string is mapped to a PocketColorEnum, and that entry's colorAttr is
            // resolved against the current theme into a concrete color.
            val themeColor =
                it.getThemedColor(PocketColorEnum.getFromString(color).colorAttr)
            // valueOf builds a state list with a single color, so pressed, disabled and normal
            // states all use the same pocket color.
            val buttonColor = ColorStateList.valueOf(themeColor)
            confirmationButton.setPlumMaterialButtonColorStateList(buttonColor)
        }
    }

    /**
     * this show the bank account name
     * */
    private fun showBankAccountName(bankAccountName: String) {
        // The bank account is shown as the source and the deposit account as the destination of
        // the transfer.
        fromAccountTitle.text = bankAccountName
    }

    /**
     * this shows the account to deposit name
     * */
    private fun showAccountToDepositName(accountToDeposit: String) {
        toAccountTitle.text = accountToDeposit
    }

    /**
     * this shows the deposit amount
     * */
    private fun showDepositAmountName(amount: Amount) {
        // The amount is formatted with the locale taken from the TextView, so separators and
        // currency placement follow that locale.
        transactionAmount.text =
            amount.formatCurrency(transactionAmount.getLocaleCompat())
    }

    /**
     * this handles the deposit confirmation status
     * */
    private fun handleDepositConfirmationStatus(status: DepositAccountConfirmationStatus) {

        // LOADING shows the spinner. LOADING_ENDED and a successful deposit restore the normal
        // button. Each failure restores the button and then shows its own snackbar. Any other
        // status is ignored.
        when (status) {
            DepositAccountConfirmationStatus.LOADING -> showLoadingButtonState()
            DepositAccountConfirmationStatus.LOADING_ENDED -> showNormalButtonState()
            DepositAccountConfirmationStatus.DEPOSIT_COMPLETED_SUCCESSFULLY -> showNormalButtonState()
            DepositAccountConfirmationStatus.FAILED_ACCOUNT -> showFailedAccount()
            DepositAccountConfirmationStatus.DEPOSIT_FAILED -> showFailedDeposit()
            DepositAccountConfirmationStatus.DEPOSIT_WRONG_AMOUNT -> showWrongAmount()
            else -> return
        }
    }

    /**
     * this show that the wrong amount selected
     * */
    private fun showWrongAmount() {
        // The button is restored before the error appears, so the user can tap confirm again after
        // the message.
        showNormalButtonState()
        val message = getString(R.string.thinAirMoneyKey)
        // The snackbar is anchored to the confirm button, so it sits near the action that failed.
        showPlumSnackBarErrorToast(message, confirmationButton)
    }

    /**
     * this shows that the deposit failed
     * */
    private fun showFailedDeposit() {
        showNormalButtonState()
        val message = getString(R.string.depositExecutionFailedKey)
        showPlumSnackBarErrorToast(message, confirmationButton)
    }

    /**
     * this shows that the account failed
     * */
    private fun showFailedAccount() {
        showNormalButtonState()
        val message = getString(R.string.depositAccountFailedKey)
        showPlumSnackBarErrorToast(message, confirmationButton)
    }

    /**
     * this shows the normal state of the button
     * */
    private fun showNormalButtonState() {
        // CTA_VIEW is the idle, tappable look used after every non-loading status.
        confirmationButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * this shows the loading state of the button
     * */
    private fun showLoadingButtonState() {
        // CENTER_LOAD_VIEW replaces the label with a centered loader while the view model is
        // working.
        confirmationButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    /**
     * this handles the completed status of the view model
     * */
    private fun handleCompletedStatus(navigationDetails: DepositViewNavigationDetails) {

        // The generated direction takes a NavigationDetails argument; the cast throws
        // ClassCastException if the completed details are not of that type.
        val action = DepositAccountConfirmationFragmentDirections
            .actionDepositAccountConfirmationFragmentToWithdrawSuccessConfirmation2(
                navigationDetails as NavigationDetails
            )
        // Navigation happens on every emission of depositCompletedLiveData that reaches this
        // observer while the view is active.
        findNavController().navigate(action)
    }

    /**
     * this is the action when back pressed
     * */
    private fun backPressedAction() {
        // Returns to the previous screen in the navigation graph; the boolean result of
        // popBackStack is ignored.
        findNavController().popBackStack()
    }

}
