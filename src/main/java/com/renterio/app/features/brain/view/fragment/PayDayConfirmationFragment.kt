/*
 * Shows a confirmation screen for a chosen pay day schedule and savings amount before it is saved.
 * The view model is built from the navigation arguments, and the fragment observes its LiveData
 * streams, each writing text into either tvPaydayDate or tvSavingsAmount. The confirm button and
 * both back paths only call the view model, which answers with navigation actions or view effects
 * that this fragment turns into back stack pops or a toast.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydayConfirmationBinding
import com.renterio.app.features.brain.view.models.MonthDay
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationAction
import com.renterio.app.features.brain.view.models.PayDayConfirmationViewEffect
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.app.features.brain.view.viewmodels.PayDayConfirmationViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.showNetworkFailureToast
import com.renterio.utilities.Amount

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PayDayConfirmationFragment :
    BaseFragment(R.layout.fragment_payday_confirmation) {

    private val binding by viewBinding(FragmentPaydayConfirmationBinding::bind)

    private val args by navArgs<PayDayConfirmationFragmentArgs>()
    /**
     * Koin passes the navigation details from the arguments into the view model's constructor
     * parameters; the view model is created lazily on first access.
     */
    private val viewModel by viewModel<PayDayConfirmationViewModel> {
        parametersOf(args.paydaysNavigationDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModels()

        // The system back press goes through the same action as the toolbar navigation icon, so
        // the view model handles both in one place.
        initializeBackPressCallback {
            backPressedAction()
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setupShadowOnToolbarOnScroll(binding.nsvCustomAmount)
            setNavigationOnClickListener {
                backPressedAction()
            }
        }
    }

    private fun initializeListeners() {
        binding.pmbConfirm.setOnClickListener {
            viewModel.onConfirmPressed()
        }
    }

    private fun initializeViewModels() {
        viewModel.run {
            payDayFirstLastLiveData.observe(viewLifecycleOwner) { populatePayDayFirstLast(it) }

            payDaySpecificMonthDateLiveData.observe(viewLifecycleOwner) { populateSpecificMonthDate(it) }

            payDayWeeklySavingDayLiveData.observe(viewLifecycleOwner) { populateWeeklySavingDay(it) }

            payDayBiWeeklySavingDayLiveData.observe(viewLifecycleOwner) { populateBiWeeklySavingDay(it) }

            savingAmountLiveData.observe(viewLifecycleOwner) { populateSavingAmount(it) }

            payDayConfirmationNavigationAction.observe(viewLifecycleOwner) {
                onConfirmationNavigationAction(it)
            }

            payDayConfirmationViewEffect.observe(viewLifecycleOwner) {
                onConfirmationViewEffect(it)
            }

            // Runs last, once every observer above is attached to the view lifecycle.
            checkPayDayChooseDayNavigationDetails()
        }
    }

    /**
     * Success pops back to the pay days main screen, while failure stays here and shows a retry
     * toast anchored to the confirm button.
     */
    private fun onConfirmationViewEffect(viewEffect: PayDayConfirmationViewEffect) {
        when (viewEffect) {
            is PayDayConfirmationViewEffect.UpdateSuccessfulViewEffect -> goToPaydaysMainScreen()
            is PayDayConfirmationViewEffect.UpdateFailedViewEffect ->
                showNetworkFailureToast(
                    getString(R.string.pleaseTryAgainKey),
                    binding.pmbConfirm
                )
        }
    }

    private fun onConfirmationNavigationAction(action: PayDayConfirmationNavigationAction) {
        when (action) {
            is PayDayConfirmationNavigationAction.GoBack -> goBack()
        }
    }

    /**
     * The amount is formatted with the locale of the current context.
     */
    private fun populateSavingAmount(amount: Amount) = with(binding) {
        tvSavingsAmount.text = amount.formatCurrency(requireContext().localeCompat)
    }

    /**
     * Each schedule type writes the same tvPaydayDate view, so the last observer to fire sets the
     * visible text.
     */
    private fun populateBiWeeklySavingDay(payDaysSavingDay: PayDaysSavingDay) = with(binding) {
        tvPaydayDate.text = getString(R.string.payDaysFortnightlyOnKey, getString(payDaysSavingDay.stringRes))
    }

    private fun populateWeeklySavingDay(payDaysSavingDay: PayDaysSavingDay) = with(binding) {
        tvPaydayDate.text = getString(R.string.payDaysEveryKey, getString(payDaysSavingDay.stringRes))
    }

    private fun populateSpecificMonthDate(monthDay: MonthDay) = with(binding) {
        tvPaydayDate.text = getString(R.string.payDaysEveryMonthKey, getString(monthDay.stringRes))
    }

    /**
     * The first element picks the day and the second the occurrence. For FIRST or LAST the generic
     * dayKey string stands in for the day's own string before being placed into ofMonthKey. For
     * example, (FIRST, occurrence O) gives O's text, a space, and then ofMonthKey filled with
     * dayKey.
     */
    private fun populatePayDayFirstLast(pair: Pair<PayDaysSavingDay, PayDaysSavingOccurrence>) =
        with(binding) {
            val payDaysSavingOccurrence = getString(pair.second.stringRes)
            val payDaysDay = getString(
                R.string.ofMonthKey,
                getString(
                    if (pair.first == PayDaysSavingDay.FIRST || pair.first == PayDaysSavingDay.LAST) {
                        R.string.dayKey
                    } else pair.first
                        .stringRes
                )
            )
            // The two parts are joined with a fixed single space in this order, not through one
            // localized template.
            tvPaydayDate.text = "$payDaysSavingOccurrence $payDaysDay"
        }

    /**
     * Navigation does not happen here; the view model replies with GoBack, which reaches goBack
     * through the action observer.
     */
    private fun backPressedAction() {
        viewModel.onBackPressed()
    }

    private fun goBack() {
        // Removes only the topmost back stack entry.
        findNavController().popBackStack()
    }

    private fun goToPaydaysMainScreen() {
        // Passing false as the inclusive flag keeps payDayMainFragment itself on the stack and
        // removes every screen above it.
        findNavController().popBackStack(R.id.payDayMainFragment, false)
    }
}
