/*
 * Shows a screen where the user picks a suggested pocket template or starts one from scratch, then
 * navigates to pocket creation with that template. onViewCreated sets up the toolbar and click
 * listeners, asks the view model to load, and observes its three LiveData streams tied to the view
 * lifecycle. The recommended template arrives asynchronously and is kept in selectedAccount so the
 * suggested card can pass it on; until one arrives, tapping that card does nothing.
 */
package com.renterio.pockets.ui.suggestions

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.account.domain.models.AccountDefault
import com.renterio.platform.view.BaseFragment
import com.renterio.pockets.R
import com.renterio.app.databinding.FragmentDefaultAccountsListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.AttrResources
import app.ui.util.ContextThemeUtils
import app.ui.toolbar.UiHelper

class DefaultAccountsListFragment : BaseFragment(R.layout.fragment_default_accounts_list) {

    private val binding by viewBinding(FragmentDefaultAccountsListBinding::bind)
    private val viewModel by viewModel<DefaultAccountsListViewModel>()
    private var selectedAccount: AccountDefault? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationButtonsColor(
            ContextThemeUtils.getColorFromAttr(binding.toolbar.context, AttrResources.iconBrand)
        )
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        UiHelper.setup(binding.toolbar, binding.scrollView)
        binding.cardSuggested.setOnClickListener {
            selectedAccount?.let(::openCreateNewAccount)
        }
        binding.pspcScratch.setOnClickListener {
            openCreateNewAccount(viewModel.createFromScratchPocket)
        }
        // Loading starts before the observers attach; accountList and recommendedAccount are
        // MutableLiveData, which hand their latest value to a new observer, so results posted in
        // between still reach the view.
        viewModel.getListOfDefaultPockets(context)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callbacks never touch a binding whose view is gone.
        viewModel.screenState.observe(viewLifecycleOwner, ::onScreenStateChanged)
        viewModel.accountList.observe(viewLifecycleOwner, ::onAccountsFetched)
        viewModel.recommendedAccount.observe(viewLifecycleOwner, ::onRecommendedAccountFetched)
    }

    private fun onScreenStateChanged(screenStateEnum: ScreenStateEnum) {
        when (screenStateEnum) {
            ScreenStateEnum.LOADING -> {

            }
            ScreenStateEnum.ERROR -> {

            }
            ScreenStateEnum.LOADED -> {

            }
        }
    }

    private fun onAccountsFetched(accounts: List<AccountDefault>) {

    }

    private fun onRecommendedAccountFetched(accounts: AccountDefault?) {
        // Null means the loaded list had no recommended entry; the module keeps its layout
        // defaults and selectedAccount keeps its earlier value.
        if (accounts == null) return
        binding.suggestedGoalModule.run {
            textModuleTitle.text = accounts.title
            textModuleSubTitle.text = accounts.info
            iconGoal.setImageDrawable(accounts.icon?.getDrawable(context))
            selectedAccount = accounts
        }
    }

    /**
     * The chosen template travels as the pocket argument of the navigation action to the
     * create-pocket screen.
     */
    private fun openCreateNewAccount(accountDefault: AccountDefault) {
        findNavController()
            .navigate(
                DefaultAccountsListFragmentDirections
                    .actionDefaultAccountsListFragmentToCreatePocketFragment(pocket = accountDefault)
            )
    }
}
