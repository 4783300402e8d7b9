/*
 * Shows a list of choices for one money-talk question during investment onboarding and hands the
 * chosen value back to the screen that opened it. The view model is built from this screen's
 * navigation arguments, and its state decides which question is shown. Each state emission sets
 * the toolbar title and replaces the list with rows for every value of the matching enum. Tapping
 * a row calls the view model, and the view model's events then decide whether a result is posted
 * to the parent fragment manager before navigating up.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import app.binding5.MoneyTalkItemSelectionBinding
import com.renterio.investments.onBoarding.domain.model.step.ActivityPurpose
import com.renterio.investments.onBoarding.domain.model.step.AnnualIncome
import com.renterio.investments.onBoarding.domain.model.step.Employment
import com.renterio.investments.onBoarding.domain.model.step.FundingSource
import com.renterio.investments.onBoarding.domain.model.step.InvestmentAppetite
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import com.renterio.investments.onBoarding.domain.model.step.NetWorth
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import kotlinx.coroutines.launch
import com.renterio.investments.R.layout as FeatureLayouts
import onboarding.moneytalk.toLabel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class MoneyTalkItemSelectionFragment :
    BaseFragment(FeatureLayouts.fragment_money_talk_item_selection) {

    /**
     * navArgs is declared below but is read lazily, so it is resolved when the view model is first
     * created, not at field initialisation.
     */
    val viewModel: MoneyTalkViewModel by viewModel(parameters = { parametersOf(navArgs) })
    private val binding by viewBinding(MoneyTalkItemSelectionBinding::bind)
    private val navArgs: MoneyTalkItemSelectionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back and the toolbar's navigation icon both go to backPress, so the view model
        // decides how this screen exits.
        addBackPressedCallback { viewModel.backPress() }

        binding.toolbar.run {
            setNavigationOnClickListener { viewModel.backPress() }
        }

        // The whole block re-runs on every state emission, so the title and list always match the
        // current selection type.
        viewLifecycleOwner.observe {

            /* Toolbar title */
            viewModel.state.collect { state ->
                val title = binding.context.getString(
                    when (state.moneyTalkSelectionType) {
                        MoneyTalkSelectionType.EMPLOYMENT -> AppStrings.investmentsOnBoarding_moneyTalkCurrentEmploymentTitle
                        MoneyTalkSelectionType.NET_WORTH -> AppStrings.investmentsOnBoarding_moneyTalkNetWorthTitle
                        MoneyTalkSelectionType.ANNUAL_INCOME -> AppStrings.investmentsOnBoarding_moneyTalkAnnualIncomeTitle
                        MoneyTalkSelectionType.INVESTMENT_APPETITE -> AppStrings.investmentsOnBoarding_moneyTalkAnnualInvestmentAppetiteTitle
                        MoneyTalkSelectionType.ACTIVITY_PURPOSE -> AppStrings.investmentsOnBoarding_moneyTalkAccountPurposeAndActivityTitle
                        MoneyTalkSelectionType.FUNDING_SOURCE -> AppStrings.investmentsOnBoarding_moneyTalkFundingSourceTitle
                    }
                )
                binding.toolbar.title = title

                /* Adapter */
                val adapter = PlumMenuRowPagingDataAdapter()
                // The bound reference is captured once, so each row's click listener calls
                // moneyTalkItemSelected with its own enum value.
                val onItemSelected = viewModel::moneyTalkItemSelected
                // The when is exhaustive over MoneyTalkSelectionType, so adding a type without a
                // branch here stops the build, as in the title mapping above.
                val items = when (state.moneyTalkSelectionType) {
                    MoneyTalkSelectionType.EMPLOYMENT -> Employment.values().toList()
                    MoneyTalkSelectionType.NET_WORTH -> NetWorth.values().toList()
                    MoneyTalkSelectionType.ANNUAL_INCOME -> AnnualIncome.values().toList()
                    MoneyTalkSelectionType.INVESTMENT_APPETITE -> InvestmentAppetite.values().toList()
                    MoneyTalkSelectionType.ACTIVITY_PURPOSE -> ActivityPurpose.values().toList()
                    MoneyTalkSelectionType.FUNDING_SOURCE -> FundingSource.values().toList()
                }.map { item ->
                    PlumMenuRowPagingDataAdapter.Model.RowModel.Content(
                        title = item.toLabel(binding.context),
                        onClickListener = { onItemSelected(item) },
                    )
                }
                // PagingData.from wraps the finished in-memory list, so no paging source loads
                // more rows.
                adapter.submitData(lifecycle, PagingData.from(items))
                binding.recyclerView.adapter = adapter
            }
        }

        /* selection results */
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, and collection
            // restarts each time it is started again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { result ->
                    when (result) {
                        is MoneyTalkSelectionResult.SelectionResult -> {
                            val selectedItem = result.selectedItem
                            // passing the selection result back through the parent fragment manager
                            parentFragmentManager.setFragmentResult(
                                "request_money_talk_item_selection",
                                bundleOf("selected_money_talk_item" to selectedItem)
                            )
                            // The result is set before navigating up, so it is waiting when the
                            // previous screen's listener becomes active.
                            findNavController().navigateUp()
                        }
                        // An empty result leaves without setting any fragment result, so the
                        // listener is not called.
                        MoneyTalkSelectionResult.SelectionResultEmpty -> findNavController().navigateUp()
                    }
                }
            }
        }
    }
}
