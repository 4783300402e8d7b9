/*
 * Lets the user type a custom pay day amount and go on to the confirmation screen. Each text
 * change is sent to the view model, and button and back presses are forwarded to it. The fragment
 * only reacts to what the view model posts: an amount to show in the text field, or a navigation
 * action to go back or move on. The view model is built from the navigation details found in the
 * fragment's arguments.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydayEnterOwnAmountBinding
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationAction
import com.renterio.app.features.brain.view.viewmodels.PayDayEnterOwnAmountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.formatDouble
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for the Pay Day Enter Own Amount screen.
 */
class PayDayEnterOwnAmountFragment : BaseFragment(R.layout.fragment_payday_enter_own_amount) {
    /**
     * Read lazily from the fragment arguments and first used when the view model is created.
     */
    private val args: PayDayEnterOwnAmountFragmentArgs by navArgs()

    private val binding: FragmentPaydayEnterOwnAmountBinding by viewBinding(FragmentPaydayEnterOwnAmountBinding::bind)

    /**
     * The navigation details are passed as a Koin parameter, so args must be readable before the
     * view model is first used.
     */
    private val viewModel: PayDayEnterOwnAmountViewModel by viewModel { parametersOf(args.paydaysNavigationDetails) }

    /**
     * Keeps the last typed text as a string and starts as "0" until the field changes.
     */
    private var current = "0"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
        initializeViewModels()

        // System back takes the same path as the toolbar arrow, so the view model decides when the
        // screen is left.
        initializeBackPressCallback {
            backPressedAction()
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setupShadowOnToolbarOnScroll(binding.nsvCustomAmount)
            setNavigationOnClickListener { backPressedAction() }
        }
    }

    private fun initializeListeners() {
        binding.apply {
            pmbContinue.setOnClickListener {
                viewModel.onContinuePressed()
            }

            // Each change is forwarded as it was typed; toSafeString turns the incoming text into
            // a string before it is stored and sent.
            pctilPaydaysCustomAmountLayout.doAfterTextChanged { text, _ ->
                current = text.toSafeString()
                viewModel.setCurrentAmount(current)
            }
        }
    }

    private fun initializeViewModels() {
        viewModel.apply {
            // The observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and are not added twice when it is recreated.
            customAmountLiveData.observe(viewLifecycleOwner) {
                populateCustomAmount(it)
            }

            payDayEnterOwnAmountNavigationAction.observe(viewLifecycleOwner) {
                onPayDayEnterOwnAmountNavigation(it)
            }
        }
    }

    private fun populateCustomAmount(amount: Amount) {
        // The amount's double value is formatted with formatDouble before it is written into the
        // edit text.
        binding.tiePaydaysCustomAmountEditText.setText(amount.amount.formatDouble())
    }

    private fun onPayDayEnterOwnAmountNavigation(navigationAction: PayDayEnterOwnAmountNavigationAction) {
        // GoBack pops the back stack, and ContinuePressed carries the details needed by the next
        // screen.
        when (navigationAction) {
            is PayDayEnterOwnAmountNavigationAction.GoBack -> {
                goBack()
            }
            is PayDayEnterOwnAmountNavigationAction.ContinuePressed -> {
                navigateToConfirmationScreen(navigationAction.navigationDetails)
            }
        }
    }

    private fun navigateToConfirmationScreen(navigationDetails: PayDayConfirmationNavigationDetails) {
        // The details travel through the directions action, which stores them as the confirmation
        // screen's argument.
        findNavController()
            .navigate(PayDayEnterOwnAmountFragmentDirections.actionPayDayEnterOwnAmountFragmentToPayDayConfirmationFragment(navigationDetails))
    }

    private fun backPressedAction() {
        // Only notifies the view model; the screen is left when the view model posts GoBack.
        viewModel.onBackPressed()
    }

    private fun goBack() {
        // Removes this screen from the navigation back stack and returns to the previous
        // destination.
        findNavController().popBackStack()
    }
}
