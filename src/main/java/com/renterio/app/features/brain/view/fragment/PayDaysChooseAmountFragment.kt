/*
 * Shows a screen where the user picks a payday saving amount from three preset rows or a custom
 * entry, with a pie chart comparing the saving to the rest of the salary. The fragment holds no
 * state of its own. It observes three LiveData streams from the view model: the amount items, the
 * chart data and a navigation action. Row and button clicks go back to the view model. Navigation
 * actions are turned into NavController calls, so the view model alone decides when and where the
 * screen moves.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydayChooseAmountBinding
import com.renterio.app.features.brain.view.models.AmountItems
import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationAction
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationDetails
import com.renterio.app.features.brain.view.models.PaydayChartAmountData
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseAmountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.blank
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.nio.charset.Charset

class PayDaysChooseAmountFragment :BaseFragment(R.layout.fragment_payday_choose_amount){

    private val binding by viewBinding(FragmentPaydayChooseAmountBinding::bind)

    private val args: PayDaysChooseAmountFragmentArgs by navArgs()
    /**
     * The view model is created lazily through Koin, with the navigation details argument passed
     * to its factory. It must therefore be first used only after the fragment's arguments are set,
     * as happens in onViewCreated.
     */
    private val viewModel: PayDayChooseAmountViewModel by viewModel { parametersOf(args.paydaysNavigationDetails) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // attach again when it is recreated, without stacking duplicates.
        initializeViewModels()
        initializeToolbar()
        initializeListeners()
        // The system back press and the toolbar arrow both call onBackPressed on the view model,
        // so both lead to the same navigation action.
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        val toolbar = binding.toolbar
        toolbar.setupShadowOnToolbarOnScroll(binding.nsvPaydaysAmountContainer)
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeViewModels(){
        viewModel.amountItemsLiveData.observe(viewLifecycleOwner){ amountItemList ->
            populateAmountItemsList(amountItemList)
        }
        viewModel.chartDataLiveData.observe(viewLifecycleOwner) { chartData ->
            populateChartData(chartData)
        }
        viewModel.payDayChooseAmountNavigationAction.observe(viewLifecycleOwner) { navigationAction ->
            onPayDayChooseAmountNavigationAction(navigationAction)
        }
    }

    private fun initializeListeners(){
        binding.apply {
            pmrFirstElement.setOnClickListener {
                viewModel.selectFivePercentPaydayAmount()
            }
            pmrSecondElement.setOnClickListener {
                viewModel.selectTwoPointFivePercentPaydayAmount()
            }
            pmrThirdElement.setOnClickListener {
                viewModel.selectOneTwentyFiveFivePercentPaydayAmount()
            }
            pmrCustomValue.setOnClickListener {
                viewModel.onSetCustomAmountPressed()
            }
            pmbSetupPaydays.setOnClickListener {
                viewModel.onContinuePressed()
            }
        }
    }

    /**
     * The list needs at least three items, because each index fills a fixed row. Any items beyond
     * the third are ignored.
     */
    private fun populateAmountItemsList(amountItemList:List<AmountItems>){
        populateAmountItem(
            amountItemList[0],
            binding.pmrFirstElement
        )
        populateAmountItem(
            amountItemList[1],
            binding.pmrSecondElement
        )
        populateAmountItem(
            amountItemList[2],
            binding.pmrThirdElement
        )
    }

    private fun populateChartData(chartAmountData: List<PaydayChartAmountData>){
        setChartData(chartAmountData)
        setChartTexts(chartAmountData)
    }

    private fun onPayDayChooseAmountNavigationAction(action: PayDayChooseAmountNavigationAction){
        // The when covers all three action types, so a new action type must be handled here.
        when(action){
            is PayDayChooseAmountNavigationAction.GoBack -> goBack()
            is PayDayChooseAmountNavigationAction.GoToCustomAmountScreen -> navigateToCustomAccountScreen(action.navigationDetails)
            is PayDayChooseAmountNavigationAction.GoToConfirmationScreen -> navigateToConfirmationScreen(action.navigationDetails)
        }
    }

    private fun navigateToCustomAccountScreen(navigationDetails:PayDayEnterOwnAmountNavigationDetails) {
        findNavController().navigate(PayDaysChooseAmountFragmentDirections.actionPayDaysChooseAmountFragmentToPayDayEnterOwnAmountFragment(navigationDetails))
    }

    private fun navigateToConfirmationScreen(navigationDetails:PayDayConfirmationNavigationDetails) {
        findNavController().navigate(PayDaysChooseAmountFragmentDirections.actionPayDaysChooseAmountFragmentToPayDayConfirmationFragment(navigationDetails))
    }

    private fun populateAmountItem(amountItems: AmountItems, pmr: PlumMenuRow) {
        // The emoji is stored as bytes and is decoded with the platform default charset.
        pmr.setMenuLeftEmojiText(amountItems.payDaysItem.unicode.unicode.toString(Charset.defaultCharset()))
        pmr.setMenuTitle(amountItems.savingAmount.formatCurrency(pmr.context.getLocaleCompat()))
        // The quantity is passed twice: once to choose the plural form and once as the format
        // argument. For example, a quantity of 3 picks the plural form and puts 3 into it.
        pmr.setMenuSubtitle(pmr.resources.getQuantityString(amountItems.payDaysItem.stringRes, amountItems.quantity,amountItems.quantity))
    }

    private fun setChartData(chartAmountData: List<PaydayChartAmountData>){
        // Only the first two amounts are charted, in reverse order
        val entries = chartAmountData
            .take(2)
            .reversed()
            .map {
            // For input [saving, remaining salary], the entries become [remaining salary, saving].
            PieEntry(it.payDayChartData)
        }
        val dataSet = PieDataSet(entries, String.blank())
        // A text size of zero hides the numeric labels on the slices.
        dataSet.valueTextSize = 0f
        // Colors are applied to entries in order. Because of the reversal, the remaining salary
        // slice gets smoke_mid and the saving slice gets brand_light.
        dataSet.colors = listOf(
            ContextCompat.getColor(requireContext(), R.color.smoke_mid),
            ContextCompat.getColor(requireContext(), R.color.brand_light))

        val data = PieData(dataSet)
        with(binding.pchartSavings){
            description.isEnabled = false
            legend.isEnabled = false

            this.data = data

            // The chart is redrawn only after the new data is assigned.
            invalidate()
        }
    }

    private fun setChartTexts(chartAmountData: List<PaydayChartAmountData>){
        // These are the same first two items that are charted: index 0 is shown as the saving and
        // index 1 as the remaining salary, so the list needs at least two items.
        binding.tvSavingRemaining.text = chartAmountData[0].payDayAmountData.formatCurrency(binding.tvSavingRemaining.context.getLocaleCompat())
        binding.tvSalaryRemaining.text = chartAmountData[1].payDayAmountData.formatCurrency(binding.tvSalaryRemaining.context.getLocaleCompat())
    }

    private fun backPressedAction() {
        viewModel.onBackPressed()
    }

    private fun goBack() {
        // This is reached only through the view model's GoBack action, never directly from a
        // click.
        findNavController().popBackStack()
    }
}
