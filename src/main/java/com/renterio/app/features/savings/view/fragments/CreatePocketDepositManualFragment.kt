/*
 * Shows a screen where the user types a manual deposit amount for a newly created pocket and
 * reacts to what the view model decides about it. onViewCreated binds the views, sets up the
 * toolbar and the listeners, then registers three LiveData observers and only after that calls
 * viewModel.initialize. Typed text is copied into viewModel.textAmount on every change. The back,
 * skip and continue buttons only forward to view model methods. The view model answers through
 * navigation events, which become navController calls, and status values, which become error
 * snackbars anchored to the continue button. The funds source stream fills in and reveals the
 * balance caption.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.savings.view.models.CreateDepositNavigationEvent
import com.renterio.app.features.savings.view.models.CreatePocketDepositManualViewStatus
import com.renterio.app.features.savings.view.models.FundsSourceOverview
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositManualViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.utilities.toSafeString

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class CreatePocketDepositManualFragment :
    BaseFragment(R.layout.fragment_create_pocket_deposit_manual) {

    private val args: CreatePocketDepositManualFragmentArgs by navArgs()
    /**
     * Koin builds the view model with args.navigationDetails as its constructor parameter. The
     * delegate is lazy, so the navigation arguments are first read when initializeViewModel
     * touches the view model.
     */
    private val viewModel by viewModel<CreatePocketDepositManualViewModel> {
        parametersOf(args.navigationDetails)
    }

    /**
     * These views are assigned in initializeViews. Reading any of them before onViewCreated runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var scrollView: NestedScrollView
    private lateinit var textInput: TextInputEditText
    private lateinit var textInputLayout: PlumCurrencyTextInputLayout
    private lateinit var continueButton: PlumMaterialButton
    private lateinit var sourceAmount: TextView

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        scrollView = view.findViewById(R.id.scroll_view)
        continueButton = view.findViewById(R.id.mb_continue)
        textInput = view.findViewById(R.id.tie_amount_text_input_layout)
        textInputLayout = view.findViewById(R.id.til_amount_text_input_layout)

        sourceAmount = view.findViewById(R.id.tv_source_amount_info_caption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound first, because the toolbar, listener and observer setup all
        // dereference the lateinit fields.
        initializeViews(view)
        initializeToolbar(view.context)
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner ties each observer to the view's lifetime, so a
        // recreated view does not stack duplicate observers.
        viewModel.depositStatusLiveData.observe(viewLifecycleOwner) {
            handleDepositStatusUpdate(it)
        }
        viewModel.depositNavigationLiveData.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
        viewModel.sourceOverviewLiveData.observe(viewLifecycleOwner) {
            handleFundsOrigin(it)
        }

        // This runs only after all three observers are attached.
        viewModel.initialize()
    }

    private fun initializeToolbar(context: Context) {
        toolbar.apply {
            setNavigationButtonsColor(ContextCompat.getColor(context, R.color.brand_light))
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }

            setRightClickToolbarListener(
                object : PlumToolbarRightButtonListener {
                    override fun onRightButtonClicked() {
                        viewModel.onSkipClicked()
                    }
                }
            )
        }
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeClickListeners()
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    private fun initializeClickListeners() {
        // update amount value in view model when text is changed
        textInputLayout.doAfterTextChanged { text, _ ->
            viewModel.textAmount = text.toSafeString()
        }

        // Pressing continue only signals the view model. Validation results come back through
        // depositStatusLiveData and navigation through depositNavigationLiveData.
        continueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    /**
     * The skip path passes only the created pocket id to the account confirmation destination. The
     * proceed path passes the full deposit details to the deposit confirmation destination.
     */
    private fun handleNavigationEvent(event: CreateDepositNavigationEvent) {
        when (event) {
            is CreateDepositNavigationEvent.NavigateBackEvent -> {
                findNavController().popBackStack()
            }
            is CreateDepositNavigationEvent.SkipDepositEvent -> {
                skipManualDeposit(event.createdPocketId)
            }
            is CreateDepositNavigationEvent.ProceedDeposit -> {
                navigateToCreateAccountConfirmation(event.details)
            }
        }
    }

    /**
     * The balance is formatted with the device locale from resources and inserted after the source
     * name into the caption string. The caption keeps its layout visibility until the first
     * overview arrives.
     */
    private fun handleFundsOrigin(sourceOverview: FundsSourceOverview) {
        val formattedFunds =
            sourceOverview.balance.formatCurrency(locale = getLocaleCompat(resources))
        sourceAmount.text = getString(
            R.string.plumSavingsBalanceCaptionKey,
            sourceOverview.name,
            formattedFunds
        )
        sourceAmount.visible()
    }

    private fun skipManualDeposit(createdPocketId: String) {
        val dir =
            CreatePocketDepositManualFragmentDirections.fromManualDepositToCreateAccountConfirmationFragment(
                createdPocketId
            )
        findNavController().navigate(dir)
    }

    /**
     * Each listed status shows one snackbar. Any other status is only logged at debug level and
     * leaves the screen unchanged.
     */
    private fun handleDepositStatusUpdate(depositStatusView: CreatePocketDepositManualViewStatus) {
        when (depositStatusView) {
            CreatePocketDepositManualViewStatus.NOT_ENOUGH_FUNDS -> showNotEnoughFundsError()
            CreatePocketDepositManualViewStatus.LESS_THAN_A_POUND -> showFundsLessThanAPoundError()
            CreatePocketDepositManualViewStatus.DEPOSIT_FAILED -> showDepositFailed()
            CreatePocketDepositManualViewStatus.FUNDING_SOURCE_FAILED -> showFundingSourceFailed()
            CreatePocketDepositManualViewStatus.NON_USABLE_MANDATE -> showNonUsableMandatePrompt()
            else -> {
                Timber.d("Reached not expected state.")
                return
            }
        }
    }

    /**
     * The view model's navigation details are forwarded unchanged as the destination's
     * navigationDetails argument.
     */
    private fun navigateToCreateAccountConfirmation(navDetails: DepositViewNavigationDetails) {
        val direction =
            CreatePocketDepositManualFragmentDirections.toCreatePocketDepositConfirmation(
                navigationDetails = navDetails
            )
        findNavController().navigate(direction)
    }

    /**
     * Anchoring to continueButton places the snackbar above the button instead of over it.
     */
    private fun showNotEnoughFundsError() {
        val title = getString(R.string.thinAirMoneyKey)
        showPlumSnackBarErrorToast(
            text = title,
            anchorView = continueButton
        )
    }

    private fun showFundsLessThanAPoundError() {
        val title = getString(R.string.depositLessThanAPoundPromptKey)
        showPlumSnackBarErrorToast(
            text = title,
            anchorView = continueButton
        )
    }

    private fun showDepositFailed() {
        // The button stays unclickable after this. Nothing in this fragment sets isClickable back
        // to true, so only a recreated view restores it.
        continueButton.isClickable = false
        val title = getString(R.string.depositAccountFailedKey)
        showPlumSnackBarErrorToast(
            text = title,
            anchorView = continueButton
        )
    }

    private fun showFundingSourceFailed() {
        // Like a failed deposit, a funding source failure also blocks further continue presses for
        // the life of this view.
        continueButton.isClickable = false
        val title = getString(R.string.depositFundingSourceFailedKey)
        showPlumSnackBarErrorToast(
            text = title,
            anchorView = continueButton
        )
    }

    /**
     * Unlike the two failure states, this prompt leaves the continue button clickable, so the user
     * can press it again.
     */
    private fun showNonUsableMandatePrompt() {
        val title = getString(R.string.ouchLinkBrokenKey)
        showPlumSnackBarErrorToast(
            text = title,
            anchorView = continueButton
        )
    }
}
