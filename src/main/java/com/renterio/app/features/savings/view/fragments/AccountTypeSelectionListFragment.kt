/*
 * Shows the available interest products as a list of account types, and turns what the view model
 * emits into screen changes. The view model is built from the create-account model passed in as a
 * navigation argument. Once the views are bound, initialize() runs and four LiveData streams are
 * observed on the view lifecycle. The product list rebuilds the adapter, navigation events move to
 * another screen, validation issues show error snackbars and view effects show or hide the
 * progress bar.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketValidationIssue
import com.renterio.app.features.savings.view.recyclerviews.AccountTypesSelectionRecyclerViewAdapter
import com.renterio.app.features.savings.view.viewmodel.AccountTypeSelectionViewModel
import com.renterio.app.features.savings.view.views.BackNavigationEvent
import com.renterio.app.features.savings.view.views.InterestNavigationEvent
import com.renterio.app.features.savings.view.views.NavigationEvent
import com.renterio.app.features.savings.view.views.PocketNavigationEvent
import com.renterio.app.features.savings.view.views.PocketViewEffect
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.invisible
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountTypeSelectionListFragment : BaseFragment(R.layout.fragment_account_type_selection) {

    private lateinit var accountTypesRecyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var toolbar: PlumToolbar

    /**
     * The navArgs delegate reads the fragment's arguments bundle on first access, so a missing or
     * null createAccountModel fails here when the delegate is first used.
     */
    private val fragmentArgs by navArgs<AccountTypeSelectionListFragmentArgs>()
    /**
     * Koin passes the create-account model to the view model's constructor, so the first access to
     * viewModel also reads fragmentArgs.
     */
    private val viewModel by viewModel<AccountTypeSelectionViewModel>() { parametersOf(fragmentArgs.createAccountModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before observers are registered, because the observers write to the
        // lateinit recycler view and progress bar fields.
        initializeViews(view)
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        progressBar = view.findViewById(R.id.progress_bar)
        accountTypesRecyclerView = view.findViewById(R.id.rv_account_types)

        val context = view.context
        initializeToolbar(context)
    }

    private fun initializeToolbar(context: Context) {
        toolbar.setNavigationButtonsColor(
            getThemedColor(context, R.attr.colorPrimary)
        )

        // The back arrow goes to the view model instead of popping the back stack here; the stack
        // is popped only when a BackNavigationEvent arrives.
        toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeViewModel() {
        // This runs on every onViewCreated, so it runs again whenever the fragment's view is
        // recreated, for example on returning from a screen pushed on top.
        viewModel.initialize()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add duplicate observers.
        viewModel.interestAccountTypesLiveData.observe(viewLifecycleOwner) {
            setupListAdapter(it)
        }

        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        viewModel.validationIssueSingleEventEdit.observe(viewLifecycleOwner) {
            handleValidation(it)
        }

        viewModel.viewEffectLiveData.observe(viewLifecycleOwner) {
            handleViewEffects(it)
        }
    }

    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        // Any NavigationEvent subtype other than these three is ignored.
        when (navigationEvent) {
            is InterestNavigationEvent -> navigateToInterestInfoScreen(navigationEvent)
            is BackNavigationEvent -> {
                findNavController().popBackStack()
            }

            is PocketNavigationEvent -> {
                proceedToSplitter(navigationEvent.account)
            }

            else -> Unit
        }
    }

    private fun proceedToSplitter(account: Account) {
        // The progress bar is hidden before leaving, so it does not stay visible when this screen
        // is returned to.
        progressBar.invisible()

        // Only the account's id is passed on to the splitter screen.
        findNavController().navigate(
            AccountTypeSelectionListFragmentDirections.toSplitter(
                account.id
            )
        )
    }

    /**
     * LOADING shows the progress bar; a create success, a failure and a continue-to-next-screen
     * status each hide it.
     */
    private fun handleViewEffects(viewEffect: PocketViewEffect) {
        when (viewEffect.status) {
            CreateEditPocketNetworkStatus.LOADING -> progressBar.visible()
            CreateEditPocketNetworkStatus.SUCCESS_CREATE -> progressBar.invisible()
            CreateEditPocketNetworkStatus.SUCCESS_EDIT -> progressBar.invalidate()
            CreateEditPocketNetworkStatus.FAILED -> progressBar.invisible()
            CreateEditPocketNetworkStatus.CONTINUE_TO_NEXT_SCREEN -> progressBar.invisible()
        }
    }

    private fun navigateToInterestInfoScreen(navigationEvent: InterestNavigationEvent) {

        // The event's createAccount model is passed as the argument of the interest info
        // destination.
        findNavController().navigate(
            AccountTypeSelectionListFragmentDirections.toInterestInfo(navigationEvent.createAccount)
        )
    }

    private fun handleValidation(validationEvent: CreateEditPocketValidationIssue) {
        // Only colour, API-failure and allocation issues show a message; any other issue is
        // ignored.
        when (validationEvent) {
            CreateEditPocketValidationIssue.COLOR -> {
                showPlumSnackBarErrorToast(
                    this,
                    getString(R.string.createPocketValidationColorMessageKey)
                )
            }

            CreateEditPocketValidationIssue.API_FAILURE -> {
                showPlumSnackBarErrorToast(
                    this,
                    getString(R.string.pocketGeneralErrorKey)
                )
            }

            CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR -> {
                showPlumSnackBarErrorToast(
                    this,
                    getString(R.string.pocketAllocationErrorKey)
                )
            }

            else -> Unit
        }
    }

    private fun setupListAdapter(interestProducts: List<InterestProduct>) {
        // Each emission builds a new adapter that replaces the previous one, so the whole list is
        // rebound. A tap passes the tapped product to the view model.
        accountTypesRecyclerView.adapter =
            AccountTypesSelectionRecyclerViewAdapter(interestProducts) { accountType ->
                viewModel.onAccountTypeClicked(accountType)
            }
    }
}
