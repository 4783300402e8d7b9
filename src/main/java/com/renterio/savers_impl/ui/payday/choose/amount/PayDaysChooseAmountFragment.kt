/*
 * Shows three suggested saving amounts for a pay day rule, each expressed as a count of an
 * everyday item, plus a custom-amount row and a confirm button. The view model, built with the
 * incoming navigation details, drives the screen through three LiveData streams: heading text, row
 * items and navigation events. Clicks are only forwarded to the view model, which decides where to
 * go, and the fragment maps each resulting event to a Navigation component action. Toolbar, system
 * back and a Back event all share handleGoBack.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentPaydayChooseAmountBinding
import com.renterio.savers_impl.ui.payday.setup.PayDayChoiceNavigationDetails
import com.renterio.ui.view.list_item.PlumMenuRow
import java.nio.charset.Charset
import locale.getCurrentLocale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toolbar.setUpLargeToolbar
import com.renterio.app.platform.lifecycle.viewBinding

internal class PayDaysChooseAmountFragment : BaseFragment(R.layout.fragment_payday_choose_amount) {

    /**
     * Koin resolves the view model lazily on first access, passing the navigation details as its
     * parameter; navArgs is declared below but, being lazy too, is ready by then.
     */
    private val viewModel: PayDaysChooseAmountViewModel by viewModel {
        parametersOf(navArgs.payDayChoiceNavigationDetails)
    }

    private val binding: FragmentPaydayChooseAmountBinding by viewBinding(FragmentPaydayChooseAmountBinding::bind)

    private val navArgs: PayDaysChooseAmountFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getHeading().observe(viewLifecycleOwner) { heading ->
            binding.heading.text = heading
        }
        // Indexes 0 to 2 are read directly, so the list must hold at least three items or this
        // throws; the list order decides which row shows which fraction.
        viewModel.getChartElements().observe(viewLifecycleOwner) { chartElements ->
            binding.firstElementRow.bindRow(chartElements[0])
            binding.secondElementRow.bindRow(chartElements[1])
            binding.thirdElementRow.bindRow(chartElements[2])
        }
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is ChooseAmountNavigation.GoToCustomAmountScreen -> handleGoToCustomAmount(event)
                is ChooseAmountNavigation.GoToConfirmationScreen -> handleGoToConfirmation(event)
                ChooseAmountNavigation.Back -> handleGoBack()
            }
        }
        binding.toolbar.setUpLargeToolbar(binding.scrollView)
        binding.toolbar.setNavigationOnClickListener {
            handleGoBack()
        }
        // The indexes passed here match the positions bound above, so a tapped row and its list
        // entry line up.
        binding.firstElementRow.setOnClickListener {
            viewModel.onRowClicked(0)
        }
        binding.secondElementRow.setOnClickListener {
            viewModel.onRowClicked(1)
        }
        binding.thirdElementRow.setOnClickListener {
            viewModel.onRowClicked(2)
        }
        binding.customValueRow.setOnClickListener {
            viewModel.onCustomRowClicked()
        }
        binding.setupPaydaysButton.setOnClickListener {
            viewModel.onShowConfirmationClicked()
        }
        addBackPressedCallback {
            handleGoBack()
        }
    }

    private fun handleGoToCustomAmount(event: ChooseAmountNavigation.GoToCustomAmountScreen) {
        val directions = PayDaysChooseAmountFragmentDirections
            .actionPayDaysChooseAmountFragmentToPayDaysSetupOwnAmountFragment(event.navigationDetails)
        findNavController().navigate(directions)
    }

    private fun handleGoToConfirmation(event: ChooseAmountNavigation.GoToConfirmationScreen) {
        PayDaysChooseAmountFragmentDirections
            .actionPayDaysChooseAmountFragmentToPaydaysSetupConfirmFragment(event.navigationDetails)
            .also {
                findNavController().navigate(it)
            }
    }

    /**
     * Goes back by navigating an explicit action with rebuilt details rather than popping the
     * stack; three fields are copied from the incoming args and backPressEvent is set to false.
     */
    private fun handleGoBack() {
        findNavController().navigate(
            PayDaysChooseAmountFragmentDirections.actionPayDaysChooseAmountFragmentGoBackToPayDaysChoice(
                payDayChoiceNavigationDetails = PayDayChoiceNavigationDetails(
                    savingRules = navArgs.payDayChoiceNavigationDetails.savingRules,
                    centsComeFrom = navArgs.payDayChoiceNavigationDetails.centsComeFrom,
                    nextSavingThreshold = navArgs.payDayChoiceNavigationDetails.nextSavingThreshold,
                    backPressEvent = false
                )
            )
        )
    }

    companion object {
        /**
         * Fills one menu row: the emoji decoded from its bytes with the platform default charset,
         * the saving amount formatted for the current locale, and a plural subtitle where quantity
         * both picks the plural form and fills its placeholder.
         */
        private fun PlumMenuRow.bindRow(amountItems: AmountItems) {
            setMenuLeftEmojiText(
                emojiText = String(amountItems.payDaysItem.unicode.bytes, Charset.defaultCharset())
            )
            setMenuTitle(
                title = amountItems.savingAmount.formatCurrency(context.getCurrentLocale())
            )
            setMenuSubtitle(
                subtitle = resources.getQuantityString(
                    amountItems.payDaysItem.stringRes,
                    amountItems.quantity,
                    amountItems.quantity
                )
            )
        }
    }
}
