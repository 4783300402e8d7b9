/*
 * Lets the user edit a saved regular entry's name, amount, next billing date, category and
 * frequency, or delete it. The fragment forwards every user input to EditRegularViewModel and
 * shows what the view model publishes back. onViewCreated first wires the toolbar, click and text
 * listeners and the scroll shadow, then starts the view model and subscribes to its LiveData
 * fields, state and effect streams. The view model drives navigation, pickers and error snackbars
 * through one-shot events. The chosen category comes back through onNavigationResult.
 */
package com.renterio.app.features.regulars.view.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEditRegularBinding
import com.renterio.app.features.regulars.model.Category
import com.renterio.app.features.regulars.model.RegularityEnum
import com.renterio.app.features.regulars.view.model.CategoryView
import com.renterio.app.features.regulars.view.model.EditRegularStatus
import com.renterio.app.features.regulars.view.model.EditRegularView
import com.renterio.app.features.regulars.view.model.RegularityEnumView
import com.renterio.app.features.regulars.view.viewmodels.EditRegularViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.formatDouble
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.app.utils.toSafeString
import com.renterio.rest.utils.getCurrentTimemillis
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.ImplementedTextWatcher
import com.renterio.ui.utils.SimpleDate
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.parseFormatToDayMonth
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditRegularFragment : BaseFragment(R.layout.fragment_edit_regular), NavigationResult {

    private val binding by viewBinding(FragmentEditRegularBinding::bind)
    private val args: EditRegularFragmentArgs by navArgs()
    /**
     * The view model is built by Koin with args.regularId, so the navigation arguments are read
     * the first time viewModel is used, which is in onViewCreated.
     */
    internal val viewModel by viewModel<EditRegularViewModel> { parametersOf(args.regularId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeOnClickListeners()
        initializeScrollListener()
        initializeViewModels()
        // System back goes to the view model like the toolbar arrow does, so leaving the screen
        // only happens when it emits a back navigation effect.
        initializeBackPressCallback {
            viewModel.backAction()
        }
    }

    override fun onNavigationResult(result: Bundle) {
        // The safe cast gives null when the bundle has no "CATEGORY" entry or holds another type,
        // and that null is still passed to categorySelected.
        viewModel.categorySelected(result.get("CATEGORY") as? Category)
    }

    private fun initializeToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener {
                viewModel.backAction()
            }
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.openHelp()
                }
            })
        }
    }

    private fun initializeOnClickListeners() {
        binding.btnDone.setOnClickListener {
            viewModel.saveRegular()
        }
        binding.pmrDate.setOnClickListener {
            viewModel.selectDateClicked()
        }
        binding.pmrFrequency.setOnClickListener {
            viewModel.selectFrequencyClicked()
        }
        binding.pmrCategory.setOnClickListener {
            viewModel.selectCategoryClicked()
        }
        // Each edit sends the whole current name. setText in showRegularName also fires this
        // watcher, so the view model receives the value it has just published.
        binding.tieName.addTextChangedListener(object : ImplementedTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.nameChanged(editable.toSafeString())
            }
        })
        // The amount is sent as raw text and is not parsed here.
        binding.tilAmount.doAfterTextChanged { text, _ ->
            viewModel.amountChanged(text.toSafeString())
        }
        binding.pmbDeleteExpense.setOnClickListener {
            viewModel.onDeleteExpenseClicked()
        }
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvRegular)
    }

    private fun initializeViewModels() {
        // initialize runs before the observers are added. LiveData still hands each observer its
        // latest value when it subscribes, so early values are shown.
        viewModel.initialize()
        viewModel.regularNameLiveData.observe(viewLifecycleOwner, ::showRegularName)
        viewModel.amountLiveData.observe(viewLifecycleOwner, ::showAmount)
        viewModel.nextBillingDateLiveData.observe(viewLifecycleOwner, ::showNextBillingDate)
        viewModel.categoryLiveData.observe(viewLifecycleOwner, ::showCategory)
        viewModel.frequencyLiveData.observe(viewLifecycleOwner, ::showFrequency)
        viewModel.selectFrequencyDialogSingleLiveEvent.observe(viewLifecycleOwner, ::showFrequencySelector)
        viewModel.selectDateSingleLiveEvent.observe(viewLifecycleOwner, ::showDateSelector)
        viewModel.editRegularStatusSingleLiveEvent.observe(viewLifecycleOwner, ::showStatus)

        // state sets what stays on screen, and effect handles one-off failures and navigation.
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.effect.observe(viewLifecycleOwner, ::handle)
    }

    private fun render(state: EditRegularView.State?) {
        // A null state or effect is ignored, which leaves the screen as it was.
        state ?: return
        with(binding) {
            btnDone.isEnabled = state.ctaEnabled
            // A null title keeps whatever title the toolbar already shows.
            state.title?.let { title ->
                toolbar.setTitle(getString(title))
            }
            pmbDeleteExpense.isVisible = state.canDelete
        }
    }

    private fun handle(effect: EditRegularView.Effect?) {
        effect ?: return
        // Only Failure and NavigateTo effects cause a reaction, and any other Effect subtype is
        // ignored.
        if (effect is EditRegularView.Effect.Failure) {
            showErrorToast()
        } else if (effect is EditRegularView.Effect.NavigateTo) {
            navigate(effect)
        }
    }

    private fun showErrorToast() {
        showPlumSnackBarErrorToast(
            holder = this,
            text = getString(R.string.failureSubtitleStatusKey)
        )
    }

    private fun navigate(navigation: EditRegularView.Effect.NavigateTo) {
        // The keyboard is hidden before every destination, including the help sheet, which stays
        // on this screen.
        activity?.hideKeyboard()
        when (navigation) {
            is EditRegularView.Effect.NavigateTo.GoBack -> findNavController().popBackStack()
            is EditRegularView.Effect.NavigateTo.SelectCategory -> findNavController().navigate(EditRegularFragmentDirections.toSelectCategoryFragment(viewModel.category))
            is EditRegularView.Effect.NavigateTo.OpenHelp -> context?.let { PlumHelpSheetDialogHelper.showHelpDialog(it) }
            is EditRegularView.Effect.NavigateTo.GoBackFromDelete -> {
                // After a delete, the bundle holding DELETED_REGULAR = true is handed back through
                // the host activity, and not through popBackStack. This needs the host to be a
                // BaseActivity.
                val intentResult = Bundle().apply {
                    putBoolean("DELETED_REGULAR", true)
                }
                (activity as BaseActivity).navigateBackWithResult(intentResult)
            }
        }
    }

    private fun showRegularName(name: String) {
        binding.tieName.setText(name)
    }

    private fun showAmount(amount: Amount) {
        // The numeric value is formatted by formatDouble before it is shown, and the currency is
        // not shown here.
        binding.tieAmount.setText(amount.amount.formatDouble())
    }

    private fun showNextBillingDate(date: String) {
        // The view model gives the date as an ISO8601_SIMPLE string. Only its day and month are
        // shown.
        binding.pmrDate.setMenuTitle(date.parseFormatToDayMonth(DateFormat.ISO8601_SIMPLE))
    }

    private fun showCategory(category: CategoryView) {
        binding.pmrCategory.setMenuTitle(getString(category.labelRes))
    }

    private fun showFrequency(frequency: RegularityEnumView) {
        binding.pmrFrequency.setMenuTitle(getString(frequency.stringId))
    }

    private fun showFrequencySelector(show: Boolean) {
        // A false event does nothing. Each true event builds and shows a new bottom sheet.
        if (show) {
            activity?.let { activity ->
                val dialog = BottomSheetDialog(activity)
                // No parent is given when inflating, and setContentView attaches the view to the
                // dialog.
                val view = dialog.layoutInflater.inflate(R.layout.bottom_sheet_frequency, null)
                dialog.setContentView(view)
                dialog.setDismissWithAnimation(true)
                dialog.setCanceledOnTouchOutside(true)
                // The sheet offers three frequencies, and each row is bound to its RegularityEnum
                // value.
                frequencySelectedSetupClickListener(dialog, dialog.findViewById(R.id.tv_weekly), RegularityEnum.WEEKLY)
                frequencySelectedSetupClickListener(dialog, dialog.findViewById(R.id.tv_monthly), RegularityEnum.MONTHLY)
                frequencySelectedSetupClickListener(dialog, dialog.findViewById(R.id.tv_quarterly), RegularityEnum.QUARTERLY)
                dialog.show()
            }
        }
    }

    private fun frequencySelectedSetupClickListener(dialog: BottomSheetDialog, view: View?, regularityEnum: RegularityEnum) {
        // findViewById can return null when the layout lacks that id, and then that row gets no
        // listener. A tap reports the choice and closes the sheet.
        view?.setOnClickListener {
            viewModel.frequencySelected(regularityEnum)
            dialog.cancel()
        }
    }

    private fun showDateSelector(lastDate: SimpleDate) {
        context?.let {
            // The picker opens on the last chosen date. Its month is passed to and from SimpleDate
            // without change, and Android's picker counts months from 0.
            DatePickerDialog(
                it,
                { _, year, month, day ->
                    viewModel.dateSelected(SimpleDate(getCurrentTimemillis()), SimpleDate(year = year, month = month, day = day))
                },
                lastDate.year,
                lastDate.month,
                lastDate.day
            ).show()
        }
    }

    /**
     * Status events are always shown as error snackbars, using the message resource the status
     * carries.
     */
    private fun showStatus(status: EditRegularStatus) {
        showPlumSnackBarErrorToast(
            holder = this,
            text = getString(status.errorStringId)
        )
    }
}
