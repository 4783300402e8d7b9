/*
 * Shows one primary linked account and a list of secondary ones, and lets the user open accounts,
 * add an account, or drag secondary accounts into a new order. Every user gesture goes to the view
 * model, and the fragment only redraws from its live data: the primary account, the secondary
 * list, whether a reorder button is offered, whether reorder mode is on, and one-shot navigation
 * actions. Reordering needs the secondary adapter to be set already. Entering reorder mode
 * attaches an ItemTouchHelper to that adapter, and the toolbar button sends the adapter's current
 * order back to the view model.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLinkedAccountsBinding
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.linkedaccount.view.adapters.LinkedAccountsAdapter
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountsViewActions
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.ui.utils.ItemTouchHelperAdapter
import com.renterio.ui.utils.VerticalTouchHelperCallback
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkedAccountsFragment : BaseFragment(R.layout.fragment_linked_accounts) {

    private val binding: FragmentLinkedAccountsBinding by viewBinding(FragmentLinkedAccountsBinding::bind)
    private val args: LinkedAccountsFragmentArgs by navArgs()

    private val viewModel: LinkedAccountsViewModel by viewModel {
        // The view model is given the order from the navigation arguments, turned from an array
        // into a list.
        parametersOf(args.externalAccountsOrder.toList())
    }

    /**
     * Kept so that hideReOrder can detach the helper that was attached. It stays null until
     * reorder mode is first entered.
     */
    private var reOrderTouchHelper: ItemTouchHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeOnClickListeners()
        // A system back press pops the back stack directly, while the toolbar's navigation icon
        // goes through the view model first.
        initializeBackPressCallback { backPressedAction() }
        observeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    // Passes the adapter's current order, or null if no secondary list has ever
                    // been rendered, since the adapter is only set for a non-empty list.
                    viewModel.toolbarRightClick((binding.rvSecondaryLinks.adapter as? LinkedAccountsAdapter)?.getListOrder())
                }
            })
        }
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvLinkedAccounts)
    }

    private fun initializeOnClickListeners() {
        binding.mbAddAccount.setOnClickListener {
            viewModel.addAnAccountClicked()
        }
        binding.pmrPrimary.setOnClickListener {
            viewModel.onAccountClicked()
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun observeViewModel() {
        viewModel.apply {
            primaryLinkLiveData.observe(viewLifecycleOwner, ::renderPrimary)
            actionsSingleLiveEvent.observe(viewLifecycleOwner, ::onAction)
            secondaryLinksLiveData.observe(viewLifecycleOwner, ::renderSecondaryList)
            reorderExistsLiveData.observe(viewLifecycleOwner, ::renderReorderButton)
            reorderEnabledLiveData.observe(viewLifecycleOwner, ::renderReorderingViews)
            // Loading starts only after every observer above is attached.
            getLinks()
        }
    }

    /**
     * Each action arrives through a single-live event, so a given navigation is handled once
     * rather than replayed.
     */
    private fun onAction(action: LinkedAccountsViewActions) {
        when (action) {
            is LinkedAccountsViewActions.AddAnAccountClicked -> {
                goToInstitutionList()
            }

            is LinkedAccountsViewActions.GoBack -> {
                backPressedAction()
            }

            is LinkedAccountsViewActions.OpenAccount -> navigateToLinkedAccount(action.externalAccountId)
        }
    }
    /**
     * isFromOnboarding is false because the institution list is reached from this screen.
     */
    private fun goToInstitutionList() =
        findNavController().navigate(LinkedAccountsFragmentDirections.actionGlobalNavGraphInstitutionList(isFromOnboarding = false))

    private fun renderReorderButton(show: Boolean) {
        when {
            show -> binding.toolbar.setRightButtonText(getString(R.string.reOrderKey))
            // A false value resets the whole toolbar to PlumToolbarState.DEFAULT instead of only
            // clearing the button text.
            !show -> binding.toolbar.setToolbarState(PlumToolbarState.DEFAULT)
        }
    }
    private fun renderPrimary(primary: LinkedAccount) {
        binding.pmrPrimary.apply {
            setMenuTitle(primary.bankDisplayName)
            setIconImageFromUrl(primary.logo, placeholder = R.drawable.ic_bank, error = R.drawable.ic_bank)
            setRightEditTitle(primary.availableBalance.formatCurrency(getLocaleCompat(this)))
            setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_transparent_small)
        }
    }

    private fun renderSecondaryList(list: List<LinkedAccount>) {
        // An empty list leaves the header and recycler at their current visibility, so nothing is
        // hidden here.
        if (list.isNotEmpty()) {
            binding.tvSecondaryLinks.visible()
            binding.rvSecondaryLinks.visible()

            // A fresh adapter is built for each non-empty list, so an enableReOrder call made on
            // an earlier adapter does not carry over to it.
            binding.rvSecondaryLinks.adapter = LinkedAccountsAdapter(list) { externalAccountID ->
                viewModel.onAccountClicked(externalAccountID)
            }
        }
    }

    private fun renderReorderingViews(reOrder: Boolean) {
        when {
            reOrder -> { showReOrder() }
            !reOrder -> { hideReOrder() }
        }
    }

    private fun showReOrder() {
        // The touch helper is attached before the other views change. The add button is hidden,
        // the right button becomes "done", and the primary row is disabled while secondary rows
        // can be dragged.
        setTouchListener()
        binding.mbAddAccount.gone()
        binding.toolbar.setRightButtonText(getString(R.string.doneKey))
        binding.pmrPrimary.disable()
        (binding.rvSecondaryLinks.adapter as? LinkedAccountsAdapter)?.enableReOrder()
    }

    private fun hideReOrder() {
        // This reverses showReOrder step for step, returning the button text to the reorder label.
        removeTouchListener()
        binding.mbAddAccount.visible()
        binding.toolbar.setRightButtonText(getString(R.string.reOrderKey))
        binding.pmrPrimary.enable()
        (binding.rvSecondaryLinks.adapter as? LinkedAccountsAdapter)?.disableReOrder()
    }

    private fun setTouchListener() {
        (binding.rvSecondaryLinks.adapter as? ItemTouchHelperAdapter)?.let {
            reOrderTouchHelper = ItemTouchHelper(VerticalTouchHelperCallback(it))
            reOrderTouchHelper?.attachToRecyclerView(binding.rvSecondaryLinks)
        }
    }

    private fun removeTouchListener() {
        // Attaching to null detaches the helper from the list. The instance is kept until the next
        // setTouchListener replaces it.
        reOrderTouchHelper?.attachToRecyclerView(null)
    }

    private fun navigateToLinkedAccount(externalAccountId: String) {
        // Reached through the OpenAccount action and carries the tapped account's external id.
        findNavController().navigate(LinkedAccountsFragmentDirections.actionLinkedAccountsFragmentToNavGraphLinkedAccount(externalAccountId))
    }
}
