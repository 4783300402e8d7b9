/*
 * Hosts the one-time-password entry screen for login by putting the shared Compose
 * OtpEntryScaffold inside a ComposeView that is driven by LoginOtpEntryViewModel. In onAttach a
 * countdown timer is built from the nav args' retryAfter, and its ticks and finish are forwarded
 * to the view model. onViewCreated starts two collectors tied to the view lifecycle. They turn
 * view model effects into navigation, the Intercom help screen, or a timer start. It then sends
 * the effect that starts the timer, so the timer is always started by the collector rather than
 * directly.
 */
package com.renterio.onboarding.ui.login.otpentry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.onboarding.ui.common.otpentry.OtpEntryEvent
import com.renterio.onboarding.ui.common.otpentry.OtpEntryScaffold
import com.renterio.onboarding.ui.common.otpentry.analytics.OtpEntryAnalytics
import com.renterio.platform.view.BaseFragment
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import app.navigation.api.BanksInstitutionBinding
import app.navigation.api.QuareNorViewModel
import navigation.navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import timer.CallbackCountDownTimer
import tracking.trackScreenView

class LoginOtpEntryFragment : BaseFragment() {

    /**
     * Both this and args are lazy delegates, so args is not read until vm is first used, even
     * though args is declared below.
     */
    private val vm: LoginOtpEntryViewModel by viewModel { parametersOf(args.navArgs) }
    private val args: LoginOtpEntryFragmentArgs by navArgs()

    /**
     * Set in onAttach, which runs before any view callback, so onViewCreated, the collectors and
     * onDestroyView can use it; any earlier access throws.
     */
    private lateinit var countDownTimer: CallbackCountDownTimer

    override val isLockEnabled: Boolean
        get() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callbacks only forward to the view model, which owns the remaining-time state shown
        // by the Compose UI.
        countDownTimer = CallbackCountDownTimer(args.navArgs.retryAfter, 1000L).apply {
            onTickCallback = { millisUntilFinished ->
                vm.onCountDownTimerTick(millisUntilFinished)
            }

            onFinishCallback = {
                vm.onCountDownTimerFinish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so a new composition is made
            // each time the view is recreated while the fragment instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    OtpEntryScaffold(
                        viewModel = vm,
                        onAction = vm::onEvent,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from reaching the view model after the view is gone; the same timer object
        // is started again by the CountDownTimerStart effect sent when a new view is created.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = vm

        // Collects only while the view lifecycle is at least STARTED
        val effectsOwner = viewLifecycleOwner
        effectsOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so navigation never runs while the fragment is stopped.
            effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { event ->
                    when (event) {
                        OtpEntryEvent.Effect.Back -> {
                            findNavController().navigateUp()
                        }

                        is OtpEntryEvent.Effect.DirectDebitExplainer -> {
                            val action =
                                LoginOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphDirectDebitExplainer(
                                    event.countryCode
                                )
                            findNavController().navigate(action)
                        }

                        OtpEntryEvent.Effect.Help -> {
                            // Opens the Intercom messenger on top of the current screen; nothing
                            // changes in the back stack.
                            Intercom.client().present()
                        }

                        OtpEntryEvent.Effect.InstitutionList -> {
                            navigateToInstitutionList()
                        }

                        OtpEntryEvent.Effect.PinValidation -> {
                            findNavController().navigate(
                                LoginOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphPinValidation()
                            )
                        }

                        OtpEntryEvent.Effect.CountDownTimerStart -> {
                            countDownTimer.start()
                        }

                        OtpEntryEvent.Effect.AboutYou -> {
                            findNavController().navigate(
                                LoginOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphAboutYou()
                            )
                        }

                        OtpEntryEvent.Effect.AboutYouSummary -> {
                            findNavController().navigate(
                                LoginOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphAboutYouSummary()
                            )
                        }

                        OtpEntryEvent.Effect.Intro -> {
                            navigateToIntro()
                        }
                    }
                }
            }
        }

        // This is a second, separate stream from the view model; in this fragment it only leads to
        // the same intro navigation that the Intro effect uses.
        val loginEffectsOwner = viewLifecycleOwner
        loginEffectsOwner.lifecycleScope.launch {
            loginEffectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginEffects.collect { event ->
                    when (event) {
                        OtpEntryEffect.OtpEntryIntroEffect -> {
                            navigateToIntro()
                        }
                    }
                }
            }
        }

        // Runs on every view creation, so returning from the back stack logs the screen view
        // again.
        viewModel.analyticsUseCase.trackScreenView(
            viewModel.screenEvent,
            pages = listOf(OtpEntryAnalytics.Page.ONE_TIME_PASSWORD),
        )
        // Sent after both collectors are launched, so the start request travels the same path as
        // other effects and ends in countDownTimer.start() above.
        vm.sendEffect(OtpEntryEvent.Effect.CountDownTimerStart)
    }

    private fun navigateToInstitutionList() {
        // The Koin delegate is local and is resolved when navigateTo reads it, with true passed as
        // its single parameter.
        val institutionList: BanksInstitutionBinding by inject { parametersOf(true) }
        findNavController().navigateTo(institutionList)
    }

    private fun navigateToIntro() {
        val intro: QuareNorViewModel by inject()
        findNavController().navigateTo(intro)
    }
}
