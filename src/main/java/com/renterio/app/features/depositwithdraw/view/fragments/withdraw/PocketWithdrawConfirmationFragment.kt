/*
 * Shows a confirmation screen for withdrawing from a pocket and turns the view model's LiveData
 * into UI updates and navigation. Views are bound in onViewCreated. The view model is wired in
 * onActivityCreated using the navigation details from the fragment arguments. Four observers then
 * drive the screen: pocket details fill the card and subtitle, primary-account status fills the
 * caption, state values cancel or warn or relabel the buttons, and a selection value navigates on
 * to the account-withdraw graph. Both buttons only report clicks to the view model, which decides
 * what happens next.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.withdraw

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.PocketWithdrawConfirmationState
import com.renterio.app.features.depositwithdraw.view.models.withdraw.PocketWithdrawPrimaryPocketStatus
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.PocketWithdrawConfirmationViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.card.PlumPocketCardView
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showNetworkFailureToast
import com.renterio.ui.utils.visible

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketWithdrawConfirmationFragment :
    BaseFragment(R.layout.fragment_pocket_withdraw_confirmation) {

    /**
     * The lateinit views are assigned in initializeViews during onViewCreated, and reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var pocketCard: PlumPocketCardView
    private lateinit var toolbar: PlumToolbar
    private lateinit var confirmationSubtitle: TextView
    private lateinit var confirmationCaption: TextView
    private lateinit var withdrawFromPrimaryButton: PlumMaterialButton
    private lateinit var yesIAmSureButton: PlumMaterialButton
    private val pocketWithdrawConfirmationViewModel: PocketWithdrawConfirmationViewModel by viewModel()
    /**
     * Parsed lazily from the fragment's arguments on first access, so a missing or null
     * navigation_details entry fails here with IllegalArgumentException.
     */
    private val args: PocketWithdrawConfirmationFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
    }

    private fun initializeToolbar(){
        context?.let {
            // Toolbar back pops the back stack directly, the same path cancelWithdrawal takes.
            toolbar.setNavigationOnClickListener {
                backPressedAction()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the views are already bound when observers can first
        // deliver values.
        initializeViewModel(args.navigationDetails)

    }

    private fun initializeViews(view: View){
        toolbar = view.findViewById(R.id.toolbar)
        pocketCard = view.findViewById(R.id.ppcv_pocket_card)
        confirmationSubtitle = view.findViewById(R.id.tv_subtitle)
        confirmationCaption = view.findViewById(R.id.tv_caption)
        withdrawFromPrimaryButton = view.findViewById(R.id.pmb_no)
        yesIAmSureButton = view.findViewById(R.id.pmb_yes)
    }

    private fun initializeListeners(){
        // The listeners stay bound to the same view model calls even after
        // showNoPrimaryAccountBalanceUI relabels these buttons.
        withdrawFromPrimaryButton.setOnClickListener {
            pocketWithdrawConfirmationViewModel.withdrawFromPrimaryButtonClicked()
        }

        yesIAmSureButton.setOnClickListener {
            pocketWithdrawConfirmationViewModel.yesIAmSureButtonClicked()
        }
    }

    private fun initializeViewModel(navigationDetails: NavigationDetails) {
      pocketWithdrawConfirmationViewModel.run {
          // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
          // are not duplicated when it is recreated.
          singlePocket.observe(viewLifecycleOwner,this@PocketWithdrawConfirmationFragment::handlePocketDetails)
          confirmationStateLiveData.observe(viewLifecycleOwner,this@PocketWithdrawConfirmationFragment::checkState)
          pocketConfirmationPrimaryLiveData.observe(viewLifecycleOwner, this@PocketWithdrawConfirmationFragment::handlePrimaryAccountDetails)
          pocketConfirmationSelectionLiveData.observe(viewLifecycleOwner,this@PocketWithdrawConfirmationFragment::handlePrimaryAccountSelection)
          // Runs after the four observers are registered and passes the navigation details from
          // the arguments on.
          initializeViewModel(navigationDetails)
      }
    }

    private fun handlePocketDetails(pocket: Pocket){
        setPocketGoalSubtitle(pocket)
        updateCard(pocket = pocket)
    }

    private fun setPocketGoalSubtitle(pocket: Pocket){
        // When the pocket has no goal, the safe-call chain yields null and null is passed as the
        // format argument.
        confirmationSubtitle.text = getString(R.string.pocketWithdrawConfirmationSubtitleKey,pocket.pocketGoal?.amount?.formatCurrency(confirmationSubtitle.getLocaleCompat()))
    }

    private fun handlePrimaryAccountSelection(navigationDetails: NavigationDetails){
        // Forwards the details under the same "navigation_details" key that
        // PocketWithdrawConfirmationFragmentArgs reads.
        findNavController().navigate(R.id.action_pocketWithdrawConfirmationFragment_to_nav_graph_account_withdraw,
            Bundle().apply { putSerializable("navigation_details", navigationDetails as Serializable) })
    }

    private fun handlePrimaryAccountDetails(primaryPocketStatus: PocketWithdrawPrimaryPocketStatus){
        confirmationCaption.text = getString(R.string.pocketWithdrawPrimaryAccountCaptionKey,primaryPocketStatus.primaryPocketName,primaryPocketStatus.primaryPocketAccount.formatCurrency(confirmationCaption.getLocaleCompat()))
        // Shows the caption again even if a NO_BALANCE_TO_PRIMARY_ACCOUNT state hid it earlier, so
        // the order of emissions decides what is shown.
        confirmationCaption.visible()
    }

    private fun updateCard(pocket: Pocket) {
        // If the fragment is detached and context is null, the card is left unchanged.
        context?.let { context ->
            pocketCard.apply {
                // getLocaleCompat resolves on the card inside apply, so the amount is formatted
                // with the card's locale.
                setPocketAmount(pocket.pocketAvailableAmount.formatCurrency(getLocaleCompat()))
                setPocketCardBackgroundColor(
                    context.getThemedColor(pocket.colorAttr)
                )
                setEmojiTextView(pocket.emoji)
                setPocketTitle(pocket.pocketName)
                setPocketSubtitle(
                    pocket.getSubtitle(resources = resources)
                )
                setPocketProgress(pocket.pocketGoal?.completionPercentage)
            }

        }
    }

    private fun checkState(state: PocketWithdrawConfirmationState){
        when(state){
            PocketWithdrawConfirmationState.CANCEL_WITHDRAWAL -> cancelWithdrawal()
            PocketWithdrawConfirmationState.FAILED -> showFailedPrompt()
            PocketWithdrawConfirmationState.NO_BALANCE_TO_PRIMARY_ACCOUNT -> showNoPrimaryAccountBalanceUI()
            else -> {
                //no-op
            }
        }
    }

    private fun cancelWithdrawal(){
        backPressedAction()
    }

    private fun backPressedAction(){
        findNavController().popBackStack()
    }

    private fun showFailedPrompt(){
        showNetworkFailureToast(getString(R.string.pleaseTryAgainKey))
    }

    private fun showNoPrimaryAccountBalanceUI() {
        confirmationCaption.gone()
        // Only the button labels and caption change; the click handlers set in initializeListeners
        // stay the same.
        yesIAmSureButton.text = getString(R.string.yesINeedTheMoneyKey)
        withdrawFromPrimaryButton.text = getString(R.string.noCancelWithdrawalKey)
    }
}
