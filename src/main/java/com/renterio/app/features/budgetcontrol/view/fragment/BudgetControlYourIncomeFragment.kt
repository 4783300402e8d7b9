/*
 * Shows a form where the user enters their income amount, picks how often they are paid and sets
 * the next payment date. Taps, text edits and dialog choices are passed to the view model, which
 * publishes field values, one-off effects and navigation events as LiveData. The fragment observes
 * these and redraws the rows, the continue button, dialogs and snackbars. The view model is
 * created with the bank name and skip flag taken from the navigation arguments.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlYourIncomeBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlYourIncomeNavigation
import com.renterio.app.features.budgetcontrol.view.model.IncomeFrequency
import com.renterio.app.features.budgetcontrol.view.model.YourIncomeEffect
import com.renterio.app.features.budgetcontrol.view.recyclerviews.IncomeFrequencyAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlYourIncomeViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.isBlankOrNull
import com.renterio.ui.utils.getCurrentTimemillis
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.SimpleDate
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.parseFormatToDayMonth
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlYourIncomeFragment :
    BaseFragment(R.layout.fragment_budget_control_your_income) {

    private val binding: FragmentBudgetControlYourIncomeBinding by viewBinding(FragmentBudgetControlYourIncomeBinding::bind)
    /**
     * The factory block runs lazily on first access, which happens in onViewCreated, so reading
     * args here works even though args is declared below.
     */
    private val viewModel: BudgetControlYourIncomeViewModel by viewModel {
        parametersOf(
            args.bankName,
            args.isSkipSalaryConditionsAndConfirm,
        )
    }

    private val args: BudgetControlYourIncomeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back button and the toolbar arrow both call onBackClicked, so the view model
        // chooses where to go in either case through a GoBack event.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    //******************************** Initialization ********************************

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeTextInputListener()
    }

    private fun initializeClickListeners() {
        binding.apply {
            pmbContinue.setOnClickListener {
                viewModel.onContinueClicked()
            }

            pmrHowOften.setOnClickListener {
                viewModel.onHowOftenClicked()
            }

            pmrNextPaymentDate.setOnClickListener {
                viewModel.onNextPaymentDateClicked()
            }
        }
    }

    private fun initializeTextInputListener() {
        // Every edit, including those made by setText in handleAmount, reaches the view model as
        // the full current string, or null if the Editable is null.
        binding.etIncomeAmount.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onIncomeAmountTextChanged(s?.toString())
                }
            },
        )
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again if the view is recreated.
            incomeFrequencyLiveData.observe(viewLifecycleOwner, ::handleIncomeFrequency)
            amountLiveData.observe(viewLifecycleOwner, ::handleAmount)
            bankNameLiveData.observe(viewLifecycleOwner, ::handleBankName)
            yourIncomeEffectEffect.observe(viewLifecycleOwner, ::handleYourIncomeEffect)
            nextPaymentDate.observe(viewLifecycleOwner, ::handleNextPaymentDate)
            navigation.observe(viewLifecycleOwner, ::handleNavigation)
        }
    }

    //******************************** View Model state ********************************

    private fun handleIncomeFrequency(frequency: IncomeFrequency) {
        // Each IncomeFrequency value carries its own title string, icon and title colour, so any
        // selection redraws the whole row.
        binding.pmrHowOften.apply {
            setMenuTitle(resources.getString(frequency.stringRes))
            setMenuLeftIconDrawable(frequency.drawableRes)
            // Setting the colour here also replaces the danger colour applied by
            // showNotPossibleError once a new frequency arrives.
            setMenuHypertitleColor(frequency.titleColorRes)
        }
    }

    private fun handleAmount(amount: Amount) {
        val value = amount.amount
        // A blank or null amount leaves the field as it is. Because the text watcher is already
        // attached, setText sends the same value back through onIncomeAmountTextChanged.
        if (!value.isBlankOrNull()) {
            binding.etIncomeAmount.setText(value.toString())
        }
    }

    private fun handleBankName(bankName: String) {
        binding.tvYourIncomeDescription.text = getString(R.string.budgetControlYourIncomeMessageKey, bankName)
    }

    private fun handleYourIncomeEffect(yourIncomeEffect: YourIncomeEffect) {
        when (yourIncomeEffect) {
            is YourIncomeEffect.Loading -> showLoadingState()
            is YourIncomeEffect.Success -> showSuccessState()
            is YourIncomeEffect.Failure -> showFailureState()
            is YourIncomeEffect.NotPossibleError -> showNotPossibleError()
            is YourIncomeEffect.ShowHowOftenDialog -> showHowOftenDialog()
            is YourIncomeEffect.ShowDateSelector -> showDateSelector(yourIncomeEffect.simpleDate)
            is YourIncomeEffect.DateEarlierThanTodayError -> showDateTooEarlyError(yourIncomeEffect.stringRes)
        }
    }

    private fun showLoadingState() {
        binding.pmbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showSuccessState() {
        binding.pmbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * Puts the button back into its normal state, so it stops loading, before showing the generic
     * failure message.
     */
    private fun showFailureState() {
        binding.pmbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        val error = getString(R.string.failureSubtitleStatusKey)
        showPlumSnackBarErrorToast(error)
    }

    private fun showNotPossibleError() {
        // Marks the how-often row in the danger colour as well as showing the snackbar, which
        // points the user to the field that caused the error.
        binding.pmrHowOften.setMenuHypertitleColor(R.color.danger_light)
        val error = getString(R.string.budgetControlNonMonthlyIncomeErrorKey)
        showPlumSnackBarErrorToast(error)
    }

    private fun showHowOftenDialog() {
        // If the fragment is not attached to an activity, no dialog is shown and the effect is
        // ignored.
        activity?.let { context ->
            val dialogView = context.layoutInflater.inflate(R.layout.view_bottom_sheet_recyclerview, null)
            val dialog = createBottomSheetDialog(context, dialogView)

            dialogView.findViewById<RecyclerView>(R.id.rv_bottom_sheet_list).apply {
                // Lists every IncomeFrequency value. Choosing one sends it to the view model and
                // then closes the sheet, so only one choice is made each time the sheet opens.
                adapter = IncomeFrequencyAdapter(IncomeFrequency.values().toList()) {
                    viewModel.onHowOftenValueSelected(it)
                    dialog.cancel()
                }
            }

            dialogView.findViewById<TextView>(R.id.tv_bottom_sheet_title).apply {
                text = getString(R.string.howOftenKey)
            }

            dialog.show()
        }
    }

    /**
     * The sheet can be closed by touching outside it, and it slides away when dismissed.
     */
    private fun createBottomSheetDialog(context: Activity, dialogView: View) = BottomSheetDialog(context).apply {
        setContentView(dialogView)
        setDismissWithAnimation(true)
        setCanceledOnTouchOutside(true)
    }

    private fun showDateSelector(lastDate: SimpleDate) {
        // The picker opens on lastDate. Its month is passed straight to the picker, so SimpleDate
        // uses the same numbering as the picker here, where 0 means January.
        context?.let { context ->
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    viewModel.onDateSelected(
                        SimpleDate(getCurrentTimemillis()),
                        SimpleDate(year = year, month = month, day = dayOfMonth),
                    )
                },
                lastDate.year,
                lastDate.month,
                lastDate.day,
            ).apply { show() }
        }
    }

    private fun showDateTooEarlyError(stringRes: Int) {
        val error = getString(stringRes)
        showPlumSnackBarErrorToast(error)
    }

    private fun handleNextPaymentDate(nextPaymentDate: String) {
        binding.pmrNextPaymentDate.apply {
            // The value arrives as an ISO 8601 simple date string and is shown on the row as day
            // and month only.
            setMenuTitle(parseFormatToDayMonth(nextPaymentDate, DateFormat.ISO8601_SIMPLE))
        }
    }

    private fun handleNavigation(navigation: BudgetControlYourIncomeNavigation) {
        when (navigation) {
            is BudgetControlYourIncomeNavigation.GoBack -> navigateBack(navigation.isSkipSalaryConditionsAndConfirm)
            is BudgetControlYourIncomeNavigation.YourRegulars -> navigateToYourRegulars()
        }
    }

    /**
     * When the skip flag is true, back pops every screen above newHomeFragment and keeps that
     * fragment, because inclusive is false. Otherwise it pops only this screen.
     */
    private fun navigateBack(isSkipSalaryConditionsAndConfirm: Boolean) {
        if (isSkipSalaryConditionsAndConfirm) {
            findNavController().popBackStack(R.id.newHomeFragment, false)
        } else {
            findNavController().popBackStack()
        }
    }

    private fun navigateToYourRegulars() {
        findNavController().navigate(BudgetControlYourIncomeFragmentDirections.actionBudgetControlYourIncomeFragmentToBudgetControlYourRegularsFragment())
    }
}
