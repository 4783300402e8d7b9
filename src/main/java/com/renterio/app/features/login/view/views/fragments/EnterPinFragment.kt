/*
 * Shows the PIN entry screen and links a number keyboard, a PIN display component and a
 * PinViewModel. Keyboard taps are forwarded to the view model as single digits or removals. The
 * view model's pinChanged stream then adds or removes digits in the display. When the display
 * reports a full PIN, it is stored through the view model. A PIN_CREATED status moves on to the
 * re-enter screen, carrying shouldShowUpsell. Views are bound in onViewCreated, so they must exist
 * before onActivityCreated wires the listeners.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.login.view.models.PinStatus
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import com.renterio.ui.view.keyboard.PlumPinComponent
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EnterPinFragment: BaseFragment(R.layout.fragment_pin) {

    /**
     * Holds navigation arguments read from this fragment's arguments bundle; shouldShowUpsell is
     * passed both to the view model and to the next screen.
     */
    private val args: EnterPinFragmentArgs by navArgs()

    override val needsToBeLoggedIn: Boolean
        get() = false

    /**
     * Created on first access and shared by all later uses; the NONE mode skips synchronisation,
     * so it must only be touched from the main thread. shouldShowUpsell is handed to Koin as a
     * definition parameter.
     */
    private val pinViewModel by lazy(LazyThreadSafetyMode.NONE){ getViewModel<PinViewModel> { parametersOf(args.shouldShowUpsell) } }

    /**
     * These lateinit views are assigned in initializeViews; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar : PlumToolbar
    private lateinit var enterPinComponent : PlumPinComponent
    private lateinit var plumNumberKeyboard : PlumNumberKeyboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Runs after onViewCreated, so the lateinit views are already bound when the listeners and
     * observers are attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeViewModel(false)
        initializeEnterPinListener()
        initializeBackPressCallback()
    }

    /**
     * The keyboard listener is always set, but the colour and the PIN-complete listener are
     * applied only when a context is attached.
     */
    private fun initializeEnterPinListener() {
        plumNumberKeyboard.setListener(numericKeyboardListener)
        context?.let {
            enterPinComponent.setActionColor(ContextCompat.getColor(it, R.color.brand_light))
            enterPinComponent.setOnPinEnteredListener(object : PlumPinComponent.PinEnteredListener{
                override fun onPinEntered(pin: String) {
                    pinViewModel.storePinNumberEntered(pin)
                }
            })
        }
    }

    /**
     * Built at construction, but it only touches the lazy view model inside its callbacks, so
     * nothing is created until the first key press.
     */
    private val numericKeyboardListener =  object : PlumNumberKeyboard.PlumNumberKeyboardListener{
        override fun onNumberClicked(number: Int) {
            pinViewModel.onPinEntered(number.toString())
        }

        override fun onLeftAuxButtonClicked() {
        }

        // The right auxiliary key acts as delete.
        override fun onRightAuxButtonClicked() {
            pinViewModel.onPinRemoved()
        }
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        enterPinComponent = view.findViewById(R.id.ppc_enter_pin)
        plumNumberKeyboard = view.findViewById(R.id.pnk_keyboard)
    }

    /**
     * Passing false selects non-change mode. Both observers use viewLifecycleOwner, so they are
     * dropped when the view is destroyed and are not duplicated when it is recreated.
     */
    private fun initializeViewModel(isChangePinMode: Boolean){
        with(pinViewModel) {
            setMode(isChangePinMode)

            status.observe(viewLifecycleOwner) {
                handleStatus(it)
            }
            pinChanged.observe(viewLifecycleOwner) {
                handlePinChanged(it)
            }
        }
    }

    /**
     * The first item of the pair is the digit and the second is the operation; any state other
     * than ADD or REMOVE leaves the display unchanged.
     */
    private fun handlePinChanged(pair: Pair<String, PinViewModel.PinState>) {
        val (_, state) = pair
        when (state) {
            PinViewModel.PinState.ADD -> enterPinComponent.onDigitAdded(pair.first)
            PinViewModel.PinState.REMOVE -> enterPinComponent.onDigitRemoved(pair.first)
            else -> { }
        }
    }

    /**
     * The callback is enabled from the start and tied to the view lifecycle, so back presses pop
     * this screen only while its view exists.
     */
    private fun initializeBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedAction()
            }
        })
    }

    /**
     * Only PIN_CREATED triggers a response; every other status is ignored here.
     */
    private fun handleStatus(status: PinStatus) {
        when(status) {
            PinStatus.PIN_CREATED -> navigateToReenterPin()
            else -> {}
        }
    }

    private fun navigateToReenterPin() {
        findNavController().navigate(EnterPinFragmentDirections.actionEnterPinFragmentToReenterPinFragment(args.shouldShowUpsell))
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    override fun isScreenEligibleForLock() = false
}
