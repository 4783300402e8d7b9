/*
 * Shows alternatives to closing the account as three menu rows (pause deposits, chat to a person,
 * close account). Each row click goes to CloseAccountViewModel, which sends a CloseAccountActions
 * value back through closeAccountActionsLiveData. The fragment then turns that value into a
 * navigation or opens the Intercom messenger. Views are bound in onViewCreated, and the toolbar
 * and observers are set up in onActivityCreated, which runs afterwards. When a navigation result
 * brings back a paused-until date, the fragment updates the saving rule and shows a snackbar if
 * the rule is paused.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.features.brain.view.models.AutomaticSavingRule
import com.renterio.app.features.brain.view.models.AutomaticSavingRuleState
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.features.youraccount.view.model.CloseAccountActions
import com.renterio.app.features.youraccount.view.viewmodels.CloseAccountViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.isoTimesStampWithoutTimeToDayNameDayMonthFormat
import com.renterio.ui.utils.showPlumSnackBarInfoToast
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseAccountFragment : BaseFragment(R.layout.fragment_close_account), NavigationResult {

    private val closeAccountViewModel: CloseAccountViewModel by viewModel()
    private val savingRulesViewModel: SavingRulesViewModel by viewModel()

    /**
     * These lateinit views are assigned in initializeAllViews, and reading one before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var pauseDepositsRow: PlumMenuRow
    private lateinit var chatToHumanRow: PlumMenuRow
    private lateinit var closeAccountRow: PlumMenuRow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Runs after onViewCreated, so the toolbar field is already bound when initializeToolbar uses
     * it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        initializeAllViews(view)
        initializeOnClickListeners()
    }

    /**
     * Clicks only report the user's intent, and navigation happens later, when the matching action
     * comes back through the LiveData observer.
     */
    private fun initializeOnClickListeners() {
        pauseDepositsRow.setOnClickListener { closeAccountViewModel.pauseAutoDepositsClicked() }
        chatToHumanRow.setOnClickListener { closeAccountViewModel.helpClicked() }
        closeAccountRow.setOnClickListener { closeAccountViewModel.closeAccountClicked() }
    }

    private fun initializeAllViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        pauseDepositsRow = view.findViewById(R.id.pmr_pause_deposits)
        chatToHumanRow = view.findViewById(R.id.pmr_chat_to_human)
        closeAccountRow = view.findViewById(R.id.pmr_close_account)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        initializeCloseAccountViewModel()
        initializeSavingRulesViewModel()
    }

    private fun initializeSavingRulesViewModel() {
        // Starts loading the saving rules, but this call's result is not observed here.
        savingRulesViewModel.getSavingRules()
    }

    private fun initializeCloseAccountViewModel() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // when the view is destroyed.
        closeAccountViewModel.closeAccountActionsLiveData.observe(
            viewLifecycleOwner,
            Observer<CloseAccountActions> {
                handleCloseAccountActions(it)
            }
        )
    }

    private fun handleSavingRules(automaticSavingRule: AutomaticSavingRule) {
        // Only the PAUSED state gives the user feedback, and every other state is ignored.
        when (automaticSavingRule.automaticState) {
            AutomaticSavingRuleState.PAUSED -> {
                showAutomaticRulePaused(automaticSavingRule)
            }
            else -> Unit
        }
    }

    private fun handleCloseAccountActions(actions: CloseAccountActions) {
        when (actions) {
            CloseAccountActions.CLOSE_ACCOUNT -> {
                closeAccountActions()
            }
            CloseAccountActions.PAUSE_AUTO_DEPOSITS -> {
                pauseAutoDepositActions()
            }
            CloseAccountActions.HELP -> {
                helpActions()
            }
            else -> {}
        }
    }

    private fun helpActions() {
        Intercom.client().displayMessenger()
    }

    private fun pauseAutoDepositActions() {
        findNavController().navigate(R.id.from_closeAccountFragment_to_pauseDepositsFragment)
    }

    private fun closeAccountActions() {
        findNavController().navigate(R.id.from_closeAccountFragment_to_closeAccountRequestFragment)
    }

    private fun showAutomaticRulePaused(automaticSavingRule: AutomaticSavingRule) {
        // Reformats the ISO pausedUntil timestamp into day name, day and month joined by a space,
        // then inserts it into the snackbar string.
        val timeStamp = isoTimesStampWithoutTimeToDayNameDayMonthFormat(automaticSavingRule.pausedUntil, " ")
        val message = getString(
            R.string.pauseSnackBarMessageKey,
            timeStamp
        )
        showPlumSnackBarInfoToast(message)
    }

    /**
     * Receives the result bundle from a destination this screen navigated to, and acts only on the
     * paused_until_date key.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result["paused_until_date"] != null) {
            val pausedUntilDate = result["paused_until_date"]
            // The cast requires the stored value to be a String, and any other type throws
            // ClassCastException.
            savingRulesViewModel.updateAutomaticSavingRule(pausedUntilDate as String)
            // The observer is attached after the update request, and it shows the snackbar
            // whenever automaticLiveData emits a rule in the PAUSED state.
            savingRulesViewModel.automaticLiveData.observe(viewLifecycleOwner, Observer {
                handleSavingRules(it)
            })
        }
    }
}
