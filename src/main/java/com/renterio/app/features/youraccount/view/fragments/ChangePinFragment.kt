/*
 * A PIN-entry screen that passes each keypad tap to PinViewModel and shows the view model's
 * answers in the PIN component. Digit taps and the right auxiliary button go to onPinEntered and
 * onPinRemoved. The view model then reports each change through pinChanged, which adds or removes
 * a digit in the component. When the component reports a complete PIN, it goes back to the view
 * model through storePinNumberEntered. A PIN_CREATED status moves on to the confirm screen, while
 * the toolbar's navigation button and system back both pop the back stack. The lateinit views are
 * bound in onViewCreated, so they must exist before onActivityCreated wires listeners and
 * observers to them.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.features.login.view.models.PinStatus
import com.renterio.app.features.login.view.models.PinStatus.PIN_CREATED
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.features.login.view.viewmodels.PinViewModel.PinState
import com.renterio.app.features.login.view.viewmodels.PinViewModel.PinState.ADD
import com.renterio.app.features.login.view.viewmodels.PinViewModel.PinState.REMOVE
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import com.renterio.ui.view.keyboard.PlumNumberKeyboard.PlumNumberKeyboardListener
import com.renterio.ui.view.keyboard.PlumPinComponent
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangePinFragment : BaseFragment(R.layout.fragment_pin) {

    /**
     * The factory lambda passes false as the creation parameter, while initializeViewModel later
     * calls setMode(true) on the same instance.
     */
    private val pinViewModel: PinViewModel by viewModel { parametersOf(false) }
    private lateinit var toolbar: PlumToolbar
    private lateinit var enterPinComponent: PlumPinComponent
    private lateinit var plumNumberKeyboard: PlumNumberKeyboard
    /**
     * Built once per fragment and attached to the keyboard in initializeEnterPinListener.
     */
    private val numericKeyboardListener = object : PlumNumberKeyboardListener {
        override fun onNumberClicked(number: Int) {
            // Each tap sends one digit as a string, for example 7 becomes "7".
            pinViewModel.onPinEntered(number.toString())
        }

        override fun onRightAuxButtonClicked() {
            pinViewModel.onPinRemoved()
        }

        // The left auxiliary button has no action on this screen.
        override fun onLeftAuxButtonClicked() {
        }
    }

    override fun isScreenEligibleForLock(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Runs after onViewCreated, so toolbar, enterPinComponent and plumNumberKeyboard are already
     * assigned here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeViewModel(true)
        initializeEnterPinListener()
        initializeBackPressCallback()
    }

    private fun initializeEnterPinListener() {
        plumNumberKeyboard.listener = numericKeyboardListener
        // With no attached context, the colour and the PIN-entered listener are skipped, but the
        // keyboard listener above is still set.
        context?.let {
            enterPinComponent.setActionColor(
                    ContextCompat.getColor(it, R.color.brand_light))
            enterPinComponent.setOnPinEnteredListener(object : PlumPinComponent.PinEnteredListener {
                override fun onPinEntered(pin: String) = pinViewModel.storePinNumberEntered(pin)
            })
        }
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        enterPinComponent = view.findViewById(R.id.ppc_enter_pin)
        plumNumberKeyboard = view.findViewById(R.id.pnk_keyboard)
    }

    private fun initializeViewModel(isChangePinMode: Boolean) {
        pinViewModel.setMode(isChangePinMode)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when the view is recreated.
        pinViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            handleStatus(status)
        })
        pinViewModel.pinChanged.observe(viewLifecycleOwner, Observer { data ->
            handlePinChanged(data)
        })
    }

    /**
     * The pair holds the PIN string and the kind of change; states other than ADD and REMOVE leave
     * the component unchanged.
     */
    private fun handlePinChanged(pair: Pair<String, PinState>) {
        val (pin, state) = pair
        when (state) {
            ADD -> enterPinComponent.onDigitAdded(pin)
            REMOVE -> enterPinComponent.onDigitRemoved(pin)
            else -> {
            }
        }
    }

    private fun initializeBackPressCallback() {
        // The callback is enabled from the start and tied to viewLifecycleOwner, so back presses
        // pop this fragment while its view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = backPressedAction()
                })
    }

    private fun handleStatus(status: PinStatus) {
        when (status) {
            // Statuses other than PIN_CREATED are ignored here.
            PIN_CREATED -> navigateToConfirmPin()
            else -> {
            }
        }
    }

    private fun navigateToConfirmPin() {
        findNavController().apply {
            // Navigating by action id with no argument bundle means no isChangePin value is
            // attached by this call.
            navigate(R.id.action_changePinFragment_to_confirmPinFragment)
        }
    }


    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}
