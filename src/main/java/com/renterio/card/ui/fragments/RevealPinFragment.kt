/*
 * Hosts the PIN reveal screen for a card, creating its view model through Koin from the navigation
 * arguments cardId and shouldNavigateToSuccess. onCreate registers a listener that forwards the
 * authorization result to the view model. onViewCreated wires the two buttons to
 * RevealPinClickListener, sends uiState and effects to RevealPinObserver with codes 0 and 1, and
 * logs the screen event.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardActivation
import app.card.binding.RevealPinBinding
import com.renterio.app.platform.lifecycle.viewBinding
import timer.CallbackCountDownTimer
import com.renterio.card.ui.viewmodel.RevealPinViewModel
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RevealPinFragment : BaseFragment(R.layout.fragment_reveal_pin) {

    override val isSecureScreen: Boolean = true

    internal val navArgs by navArgs<RevealPinFragmentArgs>()

    internal val viewModel by viewModel<RevealPinViewModel> {
        // The view model is resolved lazily, so the navigation arguments are read only on first
        // access.
        parametersOf(navArgs.cardId, navArgs.shouldNavigateToSuccess)
    }

    internal val binding by viewBinding(RevealPinBinding::bind)

    /**
     * The running countdown that hides the shown PIN again (RevealPinObserver, RevealPinCallback).
     */
    internal var countDownTimer: CallbackCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it is in place before this fragment resumes
        // after authorization. A bundle without "authorization_result" yields false from
        // getBoolean.
        setFragmentResultListener(
            "isReturningFromAuthorization"
        ) { _, bundle ->
            viewModel.setIsReturningFromAuthorization(
                (bundle.getBoolean("authorization_result"))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            mbShowPin.setOnClickListener(RevealPinClickListener(this@RevealPinFragment, 0))
            tvHowToChangePin.setOnClickListener(RevealPinClickListener(this@RevealPinFragment, 1))
        }
        viewModel.apply {
            // Null emissions are ignored, and each non-null value gets a fresh observer instance
            // that applies it straight away.
            uiState.observe(viewLifecycleOwner) {
                it?.let { RevealPinObserver(this@RevealPinFragment, 0)(it) }
            }
            effects.observe(viewLifecycleOwner) {
                it?.let { RevealPinObserver(this@RevealPinFragment, 1)(it) }
            }
            // This runs in onViewCreated, so the screen event is logged again each time the view
            // is recreated, such as when returning from the back stack.
            viewModel.analyticsUseCase.trackProperties(
                CardActivation.Event.PIN_REVEAL_SCREEN,
                listOf(CardActivation.Page.PIN_HIDDEN, CardActivation.Source.ACTIVATION_CONFIRMATION),
                ALL_EXCEPT_MIXPANEL_AND_FIREBASE
            )
        }
    }
}
