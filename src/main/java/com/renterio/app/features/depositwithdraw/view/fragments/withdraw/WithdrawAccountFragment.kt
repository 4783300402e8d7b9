/*
 * Lets the user pick or type an amount to withdraw from one account, shows a caption with that
 * account's available balance, and moves on to a confirmation screen. onViewCreated looks up the
 * views and wires the text field, continue button, toolbar and back press to the view model. It
 * then observes four LiveData streams before calling initialize on the view model. The view model
 * sends back the preset list, the account details, error statuses and navigation events, which
 * this fragment renders as adapter data, caption text, snackbars and NavController moves. The
 * preset adapter is read back from the RecyclerView each time it is needed, so it is null until
 * initializeRecyclerView has run.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.renterio.app.R
import com.renterio.app.features.brain.view.models.AmountView
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositPresetAmount
import com.renterio.app.features.depositwithdraw.view.models.withdraw.AccountToWithdrawFromDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountNavigation
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountStatusView
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.recyclerviews.AmountPresetAdapter
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountViewModel
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout
import com.renterio.app.utils.formatDouble
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.utils.getLocaleCompat

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * With INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins the span and text inserted at
 * its end does not.
 */
private const val SPAN_FLAGS = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

class WithdrawAccountFragment : BaseFragment(R.layout.fragment_withdraw_deposit) {

    /**
     * Resolved lazily from the fragment arguments on first access.
     */
    private val withdrawAccountFragmentArgs: WithdrawAccountFragmentArgs by navArgs()

    /**
     * Koin builds the view model on first access and passes the navigation details from the
     * arguments into its factory.
     */
    private val withdrawAccountViewModel: WithdrawAccountViewModel by viewModel {
        parametersOf(withdrawAccountFragmentArgs.navigationDetails)
    }

    /**
     * The lateinit views below are assigned in initializeViews; reading any of them earlier
     * throws.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var amountEditText: TextInputEditText
    private lateinit var amountTextInputLayout: PlumCurrencyTextInputLayout
    private lateinit var continueButton: PlumMaterialButton
    private lateinit var scrollView: NestedScrollView
    private lateinit var amountCaption: TextView
    private lateinit var amountPresetRecyclerView: RecyclerView

    /**
     * initializeViews must run first because every later step reads the lateinit views. LiveData
     * only delivers to a view lifecycle that is started, which happens after this method returns,
     * so the adapter set in the last step is in place before the preset list arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        initializeScrollListener()
        initializeViewModel()
        initializeBackPressCallback { withdrawAccountViewModel.onBackClicked() }
        initializeRecyclerView()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        amountPresetRecyclerView = view.findViewById(R.id.rv_amount_presets)
        amountEditText = view.findViewById(R.id.tie_amount_text_input_layout)
        amountTextInputLayout = view.findViewById(R.id.til_amount_text_input_layout)
        continueButton = view.findViewById(R.id.mb_continue)
        amountCaption = view.findViewById(R.id.tv_linkedaccount_amount_info_caption)
        scrollView = view.findViewById(R.id.nsv_withdraw_deposit)
    }

    private fun initializeToolbar() {
        // A detached fragment returns here, leaving the toolbar without a title or back handler.
        if (context == null) return

        toolbar.apply {
            setNavigationOnClickListener { withdrawAccountViewModel.onBackClicked() }
            setTitle(getString(R.string.withdrawKey))
        }
    }

    private fun initializeListeners() {
        // Typing with focus clears any highlighted preset. When hasFocus is false the selection is
        // kept. Every change is still passed to setCurrentAmount.
        amountTextInputLayout.doAfterTextChanged { text, hasFocus ->
            if (hasFocus) {
                adapter?.clearSelection()
            }
            withdrawAccountViewModel.setCurrentAmount(text)
        }

        continueButton.setOnClickListener {
            // The keyboard is hidden before the view model may trigger navigation or an error
            // snackbar.
            activity?.hideKeyboard()
            withdrawAccountViewModel.onButtonClicked()
        }
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    private fun initializeViewModel() {
        withdrawAccountViewModel.apply {
            amountPresetListLiveData.observe(viewLifecycleOwner) { handlePresetListDetails(it) }
            withdrawStatusLiveData.observe(viewLifecycleOwner) { renderWithdrawalStatus(it) }
            withdrawalAccountLiveData.observe(viewLifecycleOwner) { renderAccountForWithdrawalLiveData(it) }
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
            // initialize is called only after all observers are attached.
            initialize()
        }
    }

    private fun handleNavigation(navigation: WithdrawAccountNavigation) {
        // Each navigation event maps to one action: two confirmation destinations and a back-stack
        // pop.
        when (navigation) {
            is WithdrawAccountNavigation.BudgetControlWithdrawAccountConfirmation -> {
                navigateToBudgetControlWithdrawConfirmation(navigation.withdrawDetails)
            }
            is WithdrawAccountNavigation.WithdrawAccountConfirmation -> {
                navigateToWithdrawConfirmation(navigation.withdrawDetails)
            }
            is WithdrawAccountNavigation.GoBack -> navigateBack()
        }
    }

    private fun navigateToBudgetControlWithdrawConfirmation(withdrawDetails: WithdrawViewNavigationDetails) {
        // The generated direction takes a NavigationDetails, so the withdraw details are cast to
        // it.
        findNavController().navigate(
            WithdrawAccountFragmentDirections.actionWithdrawAccountFragmentToBudgetControlWithdrawAccountConfirmationFragment(
                withdrawDetails as NavigationDetails
            )
        )
    }

    private fun navigateToWithdrawConfirmation(withdrawDetails: WithdrawViewNavigationDetails) {
        findNavController().navigate(
            WithdrawAccountFragmentDirections.actionWithdrawAccountFragmentToWithdrawAccountConfirmationFragment(
                withdrawDetails as NavigationDetails
            )
        )
    }

    private fun navigateBack() {
        // The keyboard is hidden before popping so it does not stay open over the previous screen.
        activity?.hideKeyboard()
        findNavController().popBackStack()
    }

    private fun handlePresetListDetails(list: List<WithdrawDepositPresetAmount>) {
        adapter?.setList(list)
    }

    /**
     * Picks one of three caption styles for the account and then makes the caption visible.
     */
    private fun renderAccountForWithdrawalLiveData(
        accountViewForWithdrawal: AccountToWithdrawFromDetails
    ) {
        handleAccountColor(accountViewForWithdrawal.color)
        // Budget control is checked first, so an account with both flags set gets the budget
        // caption without the withdraw-all link.
        when {
            accountViewForWithdrawal.isBudgetControl -> {
                renderCaptionBudgetControl(accountViewForWithdrawal)
            }
            accountViewForWithdrawal.isInterestEnabled -> {
                renderCaptionWithInterest(accountViewForWithdrawal)
            }
            else -> {
                renderCaptionNoInterest(
                    accountViewForWithdrawal.name,
                    accountViewForWithdrawal.availableBalanceAmount
                )
            }
        }
        // The caption stays hidden until the first account details arrive.
        amountCaption.visible()
    }

    /**
     * colorAttr is a theme attribute that the context resolves to a colour. The adapter gets the
     * colour even when detached, but the button is only recoloured while a context exists.
     */
    private fun handleAccountColor(accountColor: PocketColorEnum) {
        adapter?.setColor(accountColor)
        context?.let {
            continueButton.setPlumMaterialButtonColorStateList(
                ColorStateList.valueOf(it.getThemedColor(accountColor.colorAttr))
            )
        }
    }

    private fun renderCaptionBudgetControl(
        accountWithdrawal: AccountToWithdrawFromDetails
    ) {
        // The balance is formatted with the caption view's locale so it matches the displayed
        // text.
        amountCaption.text = getString(
            R.string.maximiser_balanceCaptionKey,
            accountWithdrawal.name,
            accountWithdrawal.availableBalanceAmount.toAmountFormatted(locale = amountCaption.getLocaleCompat())
        )
    }

    /**
     * The caption embeds the withdraw-all phrase, which styleWithdrawAllText then turns into a
     * tappable link.
     */
    private fun renderCaptionWithInterest(
        accountWithdrawal: AccountToWithdrawFromDetails
    ) {
        val withdrawText = getString(R.string.withdrawAllAndCloseKey)
        val text = getString(
            R.string.plumSavingsInterestBalanceCaptionKey,
            accountWithdrawal.name,
            accountWithdrawal.availableBalanceAmount.toAmountFormatted(
                locale = amountCaption.getLocaleCompat()
            ),
            withdrawText
        )

        amountCaption.text = styleWithdrawAllText(
            accountWithdrawal.color.colorAttr,
            text,
            withdrawText
        )
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        amountCaption.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun renderCaptionNoInterest(accountName: String, availableBalance: AmountView) {
        amountCaption.text = getString(
            R.string.plumSavingsBalanceCaptionKey,
            accountName,
            availableBalance.toAmountFormatted(locale = amountCaption.getLocaleCompat())
        )
    }

    // Makes the text from withdrawText to the end of the label bold, coloured and clickable.
    private fun styleWithdrawAllText(color: Int, label: String, withdrawText: String): Spannable {
        // For a label of length 40 where withdrawText starts at 25, the range is 25..40. Each span
        // covers 25 up to the exclusive end 40, which is the last character.
        val themedColor = requireContext().getThemedColor(color)
        val withdrawTextStartIndex = label.indexOf(withdrawText)

        // valueOf wraps the formatted label so spans can be attached.
        return SpannableString.valueOf(label).apply {
            val range = withdrawTextStartIndex..label.length

            setSpan(
                StyleSpan(Typeface.BOLD),
                range.first,
                range.last,
                SPAN_FLAGS
            )
            setSpan(
                getWithdrawClickableSpan(),
                range.first,
                range.last,
                SPAN_FLAGS
            )
            setSpan(
                ForegroundColorSpan(themedColor),
                range.first,
                range.last,
                SPAN_FLAGS
            )
        }
    }

    /**
     * A tap on the link asks the view model for a full withdrawal.
     */
    private fun getWithdrawClickableSpan(): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            withdrawAccountViewModel.onFullWithdrawalClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the link style, and the underline is then switched off.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * The three error statuses and ZERO each show a snackbar anchored to the continue button,
     * while every other status is ignored.
     */
    private fun renderWithdrawalStatus(status: WithdrawAccountStatusView) {
        when (status) {
            WithdrawAccountStatusView.NOT_ENOUGH_SAVINGS -> showNotEnoughFundsUI()
            WithdrawAccountStatusView.ZERO -> showZeroAmountUI()
            WithdrawAccountStatusView.WITHDRAW_FAILED -> showWithdrawGeneralError()
            WithdrawAccountStatusView.HAS_PENDING_DEPOSITS -> showPendingDepositsError()
            else -> Unit
        }
    }

    private fun showNotEnoughFundsUI() {
        // Not enough savings shares the same snackbar helper as the other errors, with its own
        // message.
        showWithdrawDepositPlumError()
    }

    private fun showZeroAmountUI() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.enterValidAmountKey),
            continueButton
        )
    }

    private fun showWithdrawGeneralError() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.tryAgainLaterKey),
            continueButton
        )
    }

    private fun showWithdrawDepositPlumError() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.thinAirMoneyKey),
            continueButton
        )
    }

    private fun showPendingDepositsError() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.withdrawPendingDepositsKey),
            continueButton
        )
    }

    private fun initializeRecyclerView() {
        // The adapter is created here, after the observers have been registered in
        // initializeViewModel.
        amountPresetRecyclerView.apply {
            adapter = AmountPresetAdapter(clickListener = ::onAmountPresetsClicked)
        }
    }

    private fun onAmountPresetsClicked(amount: WithdrawDepositPresetAmount) {
        // Only the field text is set here. The amount reaches the view model only if the layout's
        // text listener sees this change.
        amountEditText.setText(amount.amount.formatDouble())
    }

    /**
     * The safe cast yields null before initializeRecyclerView or if another adapter type is set,
     * so every caller uses a null-safe call and does nothing in that case.
     */
    private val adapter: AmountPresetAdapter?
        get() = amountPresetRecyclerView.adapter as? AmountPresetAdapter
}
