/*
 * Lets the user turn saving in overdraft on or off and enter an overdraft amount. Switch changes
 * and the typed text go to OverdraftViewModel, which loads the current profile through
 * getSavingProfile. The fragment observes overdraftView, whose error cases show a message and
 * whose other states close the screen. It also observes statusEvents, which fill in the switch and
 * amount or trigger a retry. A layout listener, attached only while resumed, hides the continue
 * button while the keyboard looks open.
 */
package com.renterio.brain.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.renterio.brain.R
import com.renterio.app.databinding.FragmentOverdraftBinding
import com.renterio.brain.ui.viewmodels.OverdraftViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import toolbarext.applyScrollListenerToToolbar
import com.renterio.app.platform.lifecycle.viewBinding
import viewext.hideKeyboard
import viewext.scrollOnFocus

class OverdraftFragment : BaseFragment(R.layout.fragment_overdraft) {

    private val binding by viewBinding(FragmentOverdraftBinding::bind)

    private val viewModel: OverdraftViewModel by viewModel()

    /**
     * The keyboard counts as open when the gap below the root's visible rectangle is more than 15%
     * of the window height. For example, with a 2000 px window and a visible bottom at 1300, the
     * 700 px gap exceeds 300, so continue is hidden.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        binding.root.getGlobalVisibleRect(r)
        val screenHeight = binding.root.rootView.height
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) {
            setContinueVisible(false)
        } else {
            setContinueVisible(true)
        }
    }

    override fun onPause() {
        // Each add in onResume is matched by one removal here, so the listener runs only while the
        // fragment is resumed.
        super.onPause()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        with(binding) {

            overdraftSwitch.setSwitchListener {
                viewModel.onSwitchChanged(it)

                // Closing the keyboard and showing continue means that toggling the switch leaves
                // the submit button reachable.
                hideKeyboard(etOverdraft)
                setContinueVisible(true)

            }

            with(etOverdraft) {
                val scrollView = binding.nsvOverdraft

                scrollOnFocus(this, scrollView, tilOverdraft)

                // This assumes the edit text sits two levels inside a TextInputLayout; the cast
                // throws if that nesting changes.
                val textInputLayout = parent.parent as TextInputLayout
                textInputLayout.isEndIconVisible = false
                textInputLayout.setEndIconOnClickListener { text = null }

                addTextChangedListener(
                    OverdraftTextWatcher(
                        textInputLayout,
                        this,
                        this@OverdraftFragment
                    )
                )
            }

            mbContinue.setOnClickListener {
                // The raw field text is passed on as it is; parsing is left to the view model.
                viewModel.onContinueClicked(
                    etOverdraft.text.toString()
                )
            }

            applyScrollListenerToToolbar(toolbar, nsvOverdraft)
        }

        viewModel.overdraftView.observe(viewLifecycleOwner) {
            when (it) {
                // Loading changes nothing. The two network errors map to different messages, and
                // any other state counts as finished and navigates up.
                OverdraftView.Loading -> Unit
                is OverdraftView.NetworkError -> when (it) {
                    OverdraftView.NetworkError.InvalidAmount -> showError(
                        messageRes = R.string.app_overdraft_use_case_error
                    )
                    OverdraftView.NetworkError.NoMaxRule -> showError(
                        messageRes = R.string.app_overdraft_max_error
                    )
                }
                else -> {
                    findNavController().navigateUp()
                }
            }
        }

        viewModel.statusEvents.observe(viewLifecycleOwner) {
            when (it) {
                OverdraftStatusEvent.None,
                OverdraftStatusEvent.RetryFinished -> Unit
                is OverdraftStatusEvent.OnProfileResult -> with(binding) {
                    overdraftSwitch.switchState = it.checked
                    setOverdraftFieldsVisible(it.checked)

                    // The amount is written into the field only when overdraft saving is on;
                    // otherwise the amount inputs stay hidden.
                    if (it.checked) {
                        etOverdraft.inputAmount = it.amount
                    }
                }
                is OverdraftStatusEvent.NetworkError ->
                    showError(
                        messageRes = R.string.app_overdraft_use_case_error
                    ).also {
                        // RetryFinished needs no handling here; each new NetworkError event shows
                        // the error and requests a retry again.
                        viewModel.retry()
                    }
                OverdraftStatusEvent.SavingSaved -> Unit
            }
        }

        // Loads the current saving profile into the view model
        with(viewModel) {
            // onProfileResult is the callback, so the loaded profile goes back to the view model
            // rather than straight to the fragment.
            getSavingProfile(viewModelScope) { onProfileResult(it) }
        }

        super.addBackPressedCallback {
            findNavController().navigateUp()
        }
    }

    private fun setContinueVisible(visible: Boolean) {
        binding.mbContinue.isVisible = visible
    }

    private fun setOverdraftFieldsVisible(visible: Boolean) {
        with(binding) {
            tilOverdraft.isVisible = visible
            tvOverdraftEdittextTitle.isVisible = visible
            tvOverdraftSubtitle.isVisible = visible
        }
    }

    private fun showError(@StringRes messageRes: Int) {
        SnackBarUtils.showError(this, getString(messageRes))

        // A later layout pass with the keyboard closed can make continue visible again through
        // layoutListener.
        setContinueVisible(false)

        val editText = binding.etOverdraft
        hideKeyboard(editText)
    }
}
