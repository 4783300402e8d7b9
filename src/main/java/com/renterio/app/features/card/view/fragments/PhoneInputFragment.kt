/*
 * Collects a mobile phone number and hands every user action to PhoneInputViewModel without
 * validating anything itself. The view model's state and effect LiveData are then rendered here.
 * States switch the input layout's error text and enabled flag and the send button's look. Effects
 * open the help sheet, pop the back stack, show an error snackbar, or navigate to verification
 * with the number, country code and request timestamp.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPhoneInputBinding
import com.renterio.app.features.card.view.models.PhoneInputView
import com.renterio.app.features.card.view.viewmodel.PhoneInputViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.toSafeString
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneInputFragment : BaseFragment(R.layout.fragment_phone_input) {

    /**
     * Resolved through Koin and scoped to this fragment, so it survives configuration changes
     * while the view is recreated.
     */
    private val viewModel by viewModel<PhoneInputViewModel>()

    private val binding by viewBinding(FragmentPhoneInputBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before observers, so any state delivered on observe lands on a
        // view that is already fully wired.
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }

            toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpClicked()
                }
            })

            mbSendCode.setOnClickListener {
                // The send button and the keyboard Go action both submit the field's raw text.
                viewModel.onSendCodeClicked(binding.etMobilePhoneNumber.text.toSafeString())
            }

            etMobilePhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // Only signals that the text changed, without passing it, and fires on every
                    // edit.
                    viewModel.onPhoneNumberChanged()
                }
            })

            // Returns true only for IME_ACTION_GO, consuming that action; any other action returns
            // false so the default editor handling still runs.
            etMobilePhoneNumber.setOnEditorActionListener { editText, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    viewModel.onSendCodeClicked(editText.text.toString())
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun initializeViewModel() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and the
        // latest state is redelivered to a recreated view.
        viewModel.phoneInputState.observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })

        viewModel.effect.observe(viewLifecycleOwner, Observer { effect ->
            handleEffect(effect)
        })
    }

    private fun handleState(state: PhoneInputView.State) {
        when (state) {
            PhoneInputView.State.EmptyPhone -> showEmptyErrorState()
            PhoneInputView.State.InvalidNumber -> showInvalidErrorState()
            PhoneInputView.State.Loading -> showLoadingState()
            PhoneInputView.State.Normal -> showNormalState()
        }
    }

    /**
     * Unlike the invalid-number state, this leaves the send button's state as it was.
     */
    private fun showEmptyErrorState() {
        binding.tilMobilePhoneNumber.apply {
            error = getString(R.string.card_phoneEmptyNumber)
            isErrorEnabled = true
            isEnabled = true
        }
    }

    private fun showInvalidErrorState() {
        binding.tilMobilePhoneNumber.apply {
            error = getString(R.string.card_phoneInvalidNumber)
            isErrorEnabled = true
            isEnabled = true
        }

        binding.mbSendCode.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * Disabling the input layout stops edits while the request is in progress; every other state
     * re-enables it.
     */
    private fun showLoadingState() {
        binding.mbSendCode.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
        binding.tilMobilePhoneNumber.isEnabled= false
    }

    private fun showNormalState() {
        binding.tilMobilePhoneNumber.apply {
            isErrorEnabled = false
            error = null
            isEnabled = true
        }
        binding.mbSendCode.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun handleEffect(effect: PhoneInputView.ViewEffect) {
        when (effect) {
            PhoneInputView.ViewEffect.ShowHelp -> showHelpBottomSheet()
            PhoneInputView.ViewEffect.NavigateTo.Back -> navigateBack()
            is PhoneInputView.ViewEffect.NavigateTo.Verification -> goToVerification(effect)
            PhoneInputView.ViewEffect.ShowGenericError -> {
                // The snackbar is anchored to the send button.
                val errorMessage = getString(R.string.tryAgainLaterKey)
                showPlumSnackBarErrorToast(this, errorMessage, binding.mbSendCode)
            }
        }
    }

    private fun showHelpBottomSheet() {
        // When the fragment is detached, context is null and the help sheet is not shown.
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The effect's codeRequestTimestamp is passed on as the codeRequestedTimestamp argument.
     */
    private fun goToVerification(effect: PhoneInputView.ViewEffect.NavigateTo.Verification) {
        findNavController().navigate(
            PhoneInputFragmentDirections.toPhoneVerification(
                phoneNumber = effect.phoneNumber,
                countryCode = effect.countryCode,
                codeRequestedTimestamp = effect.codeRequestTimestamp
            ),
        )
    }
}
