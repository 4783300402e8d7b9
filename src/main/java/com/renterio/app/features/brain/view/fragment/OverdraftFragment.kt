/*
 * Shows and edits the user's overdraft saving setting. A switch shows or hides the amount field
 * and its texts, and the continue button sends the typed amount and the switch state to the view
 * model. Overdraft data from the view model fills the field and switch and hides the continue
 * button, while status events show a success or failure snackbar. A layout listener, added in
 * onResume and removed in onPause, hides the screen title while the keyboard is open. Back press
 * and toolbar navigation both pop the back stack.
 */
package com.renterio.app.features.brain.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.renterio.app.R
import com.renterio.app.databinding.FragmentOverdraftBinding
import com.renterio.app.features.brain.view.models.OverdraftStatus
import com.renterio.app.features.brain.view.models.OverdraftView
import com.renterio.app.features.brain.view.viewmodels.OverdraftViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.app.utils.toSafeString
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.CurrencyView
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.views.PlumMaterialSwitch
import com.renterio.utilities.toSafeDouble
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pixel gap between the root view height and the visible window frame above which the keyboard is
 * treated as open.
 */
private const val VISIBLE_DISPLAY_HEIGHT = 300

class OverdraftFragment : BaseFragment(R.layout.fragment_overdraft) {

    private val viewModel: OverdraftViewModel by viewModel()
    private val binding: FragmentOverdraftBinding by viewBinding(FragmentOverdraftBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModels()
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeListeners() = with(binding) {
        // Both switch directions show the continue button, since either one leaves a change that
        // has not been saved.
        pmsOverdraft.setSwitchListener(object : PlumMaterialSwitch.PlumSwitchListener {
            override fun onSwitchOn() {
                showOverdraftViews(true)
                showContinueButton(true)
            }

            override fun onSwitchOff() {
                showOverdraftViews(false)
                showContinueButton(true)
            }
        })

        etOverdraft.scrollOnFocus(nsvOverdraft, tilOverdraft)
        etOverdraft.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit shows the continue button, including the programmatic setText in
            // handleOverdraftView.
            override fun afterTextChanged(editable: Editable?) {
                showContinueButton(true)
            }
        })
        mbContinue.setOnClickListener { updateOverdraftSavingRule() }

        toolbar.setupShadowOnToolbarOnScroll(nsvOverdraft)
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while the fragment is resumed, so layout passes in the
        // background do not toggle the title.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    // Hides the screen title while the soft keyboard takes up part of the window
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            // Example: a root height of 2000 px and a visible frame 1200 px tall give a gap of
            // 800, which is above 300, so the title is hidden. With the keyboard closed, only the
            // system bars cause a gap, so the title shows.
            val heightDiff = binding.root.rootView.height - (r.bottom - r.top)
            showPlumScreenTitle(heightDiff <= VISIBLE_DISPLAY_HEIGHT)
        }

    private fun showPlumScreenTitle(isVisible: Boolean) {
        binding.pstvOverdraft.isVisible = isVisible
    }

    private fun updateOverdraftSavingRule() {
        // Sends the field text, converted through toSafeString and toSafeDouble, along with the
        // current switch state.
        viewModel.updateSavingRule(
            binding.etOverdraft.text.toSafeString().toSafeDouble(),
            binding.pmsOverdraft.getSwitchState()
        )
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeViewModels() {
        initializeSavingProfileViewModel()
    }

    private fun initializeSavingProfileViewModel() {
        viewModel.overdraftViewLiveData.observe(viewLifecycleOwner, ::handleOverdraftView)
        viewModel.status.observe(viewLifecycleOwner, ::handleOverdraftStatus)
        viewModel.initialize()
    }

    private fun handleOverdraftView(overdraftView: OverdraftView) = with(binding) {
        // The field's tag is set to the minus sign followed by the symbol that CurrencyView
        // resolves for the amount's currency.
        etOverdraft.tag =
            getString(R.string.minusSign) + getString(CurrencyView.fromCurrency(overdraftView.amount.currency).symbolStringRes)
        etOverdraft.setText(overdraftView.amount.amount.toString())
        // The setText above fires the text watcher and shows the continue button. This call runs
        // afterwards and hides it again, so loaded data does not look unsaved.
        initializeOverDraft(overdraftView.enabled)
    }

    private fun handleOverdraftStatus(status: OverdraftStatus) {
        when (status) {
            OverdraftStatus.Disabled -> showSuccessMessage(R.string.overdraftDisabledSnackBarKey)
            OverdraftStatus.Enabled -> showSuccessMessage(R.string.overdraftEnabledSnackBarKey)
            OverdraftStatus.UpdateFailed -> showFailedMessage()
        }
    }

    /**
     * After a successful save, the button is hidden and the keyboard closed. On failure, both are
     * left as they are so the user can retry.
     */
    private fun showSuccessMessage(messageStringRes: Int) {
        showPlumSnackBarSuccessToast(getString(messageStringRes))
        showContinueButton(false)
        binding.etOverdraft.hideKeyboard()
    }

    private fun showFailedMessage() {
        showPlumSnackBarErrorToast(getString(R.string.pleaseTryAgainKey))
    }

    private fun showContinueButton(isVisible: Boolean) {
        binding.mbContinue.isVisible = isVisible
    }

    private fun initializeOverDraft(isEnabled: Boolean) {
        binding.pmsOverdraft.setSwitchState(isEnabled)
        showOverdraftViews(isEnabled)
        showContinueButton(false)
    }

    /**
     * Shows or hides the field, its title and its subtitle together.
     */
    private fun showOverdraftViews(isEnabled: Boolean) = with(binding) {
        tilOverdraft.isVisible = isEnabled
        tvOverdraftEdittextTitle.isVisible = isEnabled
        tvOverdraftSubtitle.isVisible = isEnabled
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}
