/*
 * Runs the deposit amount screen, where the user types an amount or taps a preset and continues.
 * The fragment forwards the input to DepositAccountViewModel and redraws itself from its LiveData:
 * navigation actions, deposit status, bank account details, preset list and account colour.
 * onViewCreated wires the toolbar, listeners, back handling and the preset list before observing
 * the view model. initialize() is called only after every observer is registered. The preset
 * adapter is shared state, read through getAdapter() by the text listener, the preset handler and
 * the colour handler.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.databinding.FragmentWithdrawDepositBinding
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositPresetAmount
import com.renterio.app.features.depositwithdraw.view.models.deposit.BankAccountDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.AMOUNT_LESS_THAN_ONE_POUND
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.DEPOSIT_FAILED
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.FUNDING_SOURCE_FAILED
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.LOADING
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.LOADING_ENDED
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.NON_USABLE_MANDATE
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.NOT_ENOUGH_FUNDS
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView.READY_TO_DEPOSIT
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAmountSelectionNavigationAction
import com.renterio.app.features.depositwithdraw.view.recyclerviews.AmountPresetAdapter
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountViewModel
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.formatDouble
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothHorizontalLayoutManager
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.visible

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DepositAccountFragment : BaseFragment(R.layout.fragment_withdraw_deposit) {
    /**
     * Supplies navigationDetails, which is handed to the view model's constructor through Koin
     * parameters.
     */
    private val depositAccountFragmentArgs by navArgs<DepositAccountFragmentArgs>()

    /**
     * The parametersOf lambda runs only when the view model is first created, so the nav args are
     * read lazily at that point rather than at fragment construction.
     */
    private val depositAccountViewModel: DepositAccountViewModel by viewModel {
        parametersOf(depositAccountFragmentArgs.navigationDetails)
    }

    private val binding: FragmentWithdrawDepositBinding by viewBinding(FragmentWithdrawDepositBinding::bind)

    /**
     * initializeRecyclerView must run before initializeViewModel. Otherwise getAdapter() returns
     * null when the preset list or colour arrives, and the safe calls silently drop that data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeScrollListener()
        // System back and the toolbar arrow both go to onBackPressed, so the view model decides
        // what back means. It answers with a GoBack navigation action instead of the fragment
        // popping directly.
        initializeBackPressCallback {
            depositAccountViewModel.onBackPressed()
        }

        initializeRecyclerView()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                depositAccountViewModel.onBackPressed()
            }
            title = getString(R.string.depositKey)
        }
    }

    private fun initializeListeners() = with(binding) {
        // Every text change forwards the amount to the view model. When the flag is true, the
        // highlighted preset is cleared first, so a typed value does not leave a stale preset
        // selected.
        tilAmountTextInputLayout.doAfterTextChanged { currentAmount, clearSelectionState ->
            if (clearSelectionState) {
                getAdapter()?.clearSelection()
            }

            depositAccountViewModel.setCurrentAmount(currentAmount)
        }

        // The keyboard is hidden before the click is reported. The result comes back
        // asynchronously as a status or a navigation action.
        mbContinue.setOnClickListener {
            activity?.hideKeyboard()
            depositAccountViewModel.onContinueClicked()
        }
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvWithdrawDeposit)
    }

    private fun initializeViewModel() = with(depositAccountViewModel) {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed even if the fragment instance survives.
        navigationLiveData.observe(viewLifecycleOwner, ::handleNavigation)
        depositStatusLiveData.observe(viewLifecycleOwner, ::handleDepositStatus)
        depositBankAccountNameLiveData.observe(viewLifecycleOwner, ::handleBankAccountDetails)
        amountPresetListLiveData.observe(viewLifecycleOwner, ::handlePresetListDetails)
        accountColorLiveData.observe(viewLifecycleOwner, ::handleAccountColor)

        // Called last so any value the view model posts during initialisation already has an
        // observer attached.
        initialize()
    }

    private fun handlePresetListDetails(list: List<WithdrawDepositPresetAmount>) {
        getAdapter()?.setList(list)
    }

    /**
     * The same colour tints the preset chips and the continue button. colorAttr is a theme
     * attribute resolved against the current context, so the actual colour follows the active
     * theme.
     */
    private fun handleAccountColor(accountColor: PocketColorEnum) = with(binding) {
        getAdapter()?.setColor(accountColor)

        val colorStateList = ColorStateList.valueOf(requireContext().getThemedColor(accountColor.colorAttr))
        mbContinue.setPlumMaterialButtonColorStateList(colorStateList)
    }

    private fun handleNavigation(action: DepositAmountSelectionNavigationAction) {
        // The when is used as a statement over the navigation action type. GoToDepositConfirmation
        // and GoToMethodSelection carry navDetails to the next screen, while GoBack is matched as
        // a single object.
        when (action) {
            is DepositAmountSelectionNavigationAction.GoToDepositConfirmation -> goToDepositConfirmation(action)
            DepositAmountSelectionNavigationAction.GoBack -> goBack()
            is DepositAmountSelectionNavigationAction.GoToMethodSelection -> goToDepositMethodSelection(action)
        }
    }

    private fun goToDepositConfirmation(action: DepositAmountSelectionNavigationAction.GoToDepositConfirmation) {
        findNavController().navigate(
            DepositAccountFragmentDirections.actionDepositAccountFragmentToDepositAccountConfirmationFragment(
                action.navDetails
            )
        )
    }

    private fun goToDepositMethodSelection(action: DepositAmountSelectionNavigationAction.GoToMethodSelection) {
        findNavController().navigate(
            DepositAccountFragmentDirections.actionDepositAccountFragmentToDepositMethodSelectionFragment(
                action.navDetails
            )
        )
    }

    private fun handleBankAccountDetails(bankAccountDetails: BankAccountDetails) {
        binding.tvLinkedaccountAmountInfoCaption.apply {
            // The caption combines the account name with the balance formatted for the current
            // locale. It stays hidden until the first details arrive.
            val balance = bankAccountDetails.bankAccountAmountBalance
            text = getString(
                R.string.plumSavingsBalanceCaptionKey,
                bankAccountDetails.bankAccountName,
                balance.formatCurrency(getLocaleCompat())
            )
            visible()
        }
    }

    private fun handleDepositStatus(status: DepositAccountStatusView) {
        // LOADING puts a spinner in the continue button, and both READY_TO_DEPOSIT and
        // LOADING_ENDED restore the normal button. Every error state shows a snackbar anchored to
        // the continue button.
        when (status) {
            READY_TO_DEPOSIT -> showButtonState()
            NOT_ENOUGH_FUNDS -> showNotEnoughFundsUI()
            LOADING -> showLoadingState()
            LOADING_ENDED -> showButtonState()
            NON_USABLE_MANDATE -> showNonUsableMandatePrompt()
            AMOUNT_LESS_THAN_ONE_POUND -> showAmountLessThanAPoundPrompt()
            FUNDING_SOURCE_FAILED -> showFundingSourceFailed()
            DEPOSIT_FAILED -> showDepositFailed()
        }
    }

    private fun showNonUsableMandatePrompt() {
        showPlumSnackBarErrorToast(getString(R.string.ouchLinkBrokenKey), binding.mbContinue)
    }

    private fun showAmountLessThanAPoundPrompt() {
        showPlumSnackBarErrorToast(getString(R.string.depositLessThanAPoundPromptKey), binding.mbContinue)
    }

    private fun showDepositFailed() {
        // This failure disables clicks on the continue button. showButtonState only changes the
        // button's visual state and does not make it clickable again.
        binding.mbContinue.isClickable = false
        showPlumSnackBarErrorToast(getString(R.string.depositAccountFailedKey), binding.mbContinue)
    }

    private fun showFundingSourceFailed() {
        binding.mbContinue.isClickable = false
        showPlumSnackBarErrorToast(getString(R.string.depositFundingSourceFailedKey), binding.mbContinue)
    }

    private fun showButtonState() {
        binding.mbContinue.setState(CTA_VIEW)
    }

    private fun showLoadingState() {
        binding.mbContinue.setState(CENTER_LOAD_VIEW)
    }

    /**
     * The input field is switched to its error appearance, but no error text is set on it here.
     * The message is delivered by the snackbar instead.
     */
    private fun showNotEnoughFundsUI() = with(binding) {
        tilAmountTextInputLayout.isErrorEnabled = true
        showWithdrawDepositPlumError()
    }

    private fun showWithdrawDepositPlumError() {
        showPlumSnackBarErrorToast(getString(R.string.thinAirMoneyKey), binding.mbContinue)
    }

    private fun initializeRecyclerView() = with(binding) {
        rvAmountPresets.apply {
            layoutManager = getSmoothHorizontalLayoutManager(context)
            // The adapter reports preset taps back to onAmountPresetsClicked through a method
            // reference.
            adapter = AmountPresetAdapter(clickListener = ::onAmountPresetsClicked)
        }
    }

    /**
     * A preset tap only writes the formatted amount into the text field and does not call the view
     * model directly. Any update to the current amount comes from the text-change listener.
     */
    private fun onAmountPresetsClicked(amount: WithdrawDepositPresetAmount) {
        binding.tieAmountTextInputLayout.setText(amount.amount.formatDouble())
    }

    private fun goBack() {
        // The keyboard is hidden before popping, so it does not remain open over the previous
        // screen.
        activity?.hideKeyboard()
        findNavController().popBackStack()
    }

    /**
     * The safe cast yields null when no adapter is set or it is another type. All callers use safe
     * calls, so such calls become no-ops instead of throwing.
     */
    private fun getAdapter(): AmountPresetAdapter? = binding.rvAmountPresets.adapter as? AmountPresetAdapter
}
