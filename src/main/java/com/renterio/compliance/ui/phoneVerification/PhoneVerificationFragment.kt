/*
 * Hosts the SMS code entry step. onViewCreated wires the toolbar, buttons, code input and back
 * press to listener objects, each built with this fragment and an action number. It then observes
 * the view model's state and events and records a screen event for the flow's feature. The view
 * model is resolved lazily through Koin, and a countdown timer may be held for the lifetime of the
 * view.
 */
package com.renterio.compliance.ui.phoneVerification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renterio.compliance.R
import app.compliance.binding.PhoneVerificationBinding
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationPage
import com.renterio.compliance.ui.analytics.PhoneVerificationSource
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import timer.CallbackCountDownTimer
import com.renterio.app.platform.lifecycle.viewBinding

class PhoneVerificationFragment : BaseFragment(R.layout.fragment_phone_verification) {
    /**
     * The Koin parameters come from invoking PhoneVerificationCountdownCallback with action 2; its
     * result must be a ParametersHolder, or the cast fails on first access to viewModel.
     */
    val viewModel: PhoneVerificationViewModel by viewModel(parameters = { PhoneVerificationCountdownCallback(this, 2)() as ParametersHolder })
    val navArgs: PhoneVerificationArgs by navArgs()
    val binding by viewBinding(PhoneVerificationBinding::bind)

    var countDownTimer: CallbackCountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled and cleared together with the view, so a timer started for an old view does
        // not keep running after that view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.initListeners()
        initObservers()
    }

    private fun PhoneVerificationBinding.initListeners() {
        toolbar.apply {
            setNavigationOnClickListener(PhoneVerificationActionClickListener(this@PhoneVerificationFragment, 0))
            // Action 1 of this listener sets VerificationState.Failed on viewModel.events.
            setRightClickToolbarListener(PhoneVerificationToolbarListener(this@PhoneVerificationFragment, 1))
        }

        confirmButton.setOnClickListener(PhoneVerificationSubmitClickListener(this@PhoneVerificationFragment, this))

        resendCodeButton.setOnClickListener(PhoneVerificationActionClickListener(this@PhoneVerificationFragment, 1))

        securityInput.apply {
            // Action 1 of this callback clears a shown error from the state whenever the code
            // input changes.
            inputListener = PhoneVerificationResultCallback(this@PhoneVerificationFragment, 1)
            setOnEditorActionListener(
                PhoneVerificationEditorActionListener(this@PhoneVerificationFragment, this@initListeners),
            )
        }

        addBackPressedCallback { PhoneVerificationCountdownCallback(this@PhoneVerificationFragment, 1)() }
    }

    private fun initObservers() {
        viewModel.state.observe(viewLifecycleOwner, Observer(PhoneVerificationObserver(this, 0)))

        viewModel.events.observe(viewLifecycleOwner, Observer(PhoneVerificationObserver(this, 1)))

        // Track Analytics events
        val analytics = viewModel.tracker
        // Runs on each onViewCreated, so the screen event is sent again whenever the view is
        // recreated, for example on return from the back stack.
        when (analytics.feature) {
            PhoneVerificationFlowFeature.CRYPTO -> analytics.trackEvent(
                PhoneVerification.CRYPTO_SCREEN,
                listOf(PhoneVerificationPage.ONBOARDING_SMS_CODE),
            )

            PhoneVerificationFlowFeature.CARD -> analytics.trackEvent(
                PhoneVerification.CARD_SCREEN,
                listOf(PhoneVerificationPage.SMS_CODE, PhoneVerificationSource.PHONE_NUMBER),
            )
        }
    }
}
