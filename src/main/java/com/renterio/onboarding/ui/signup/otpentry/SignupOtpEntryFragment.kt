/*
 * Hosts the signup one-time-password screen: a Compose scaffold is bound to
 * SignupOtpEntryViewModel, and the view model's one-time events and action stream are turned into
 * navigation, the help messenger or timer control. The resend countdown is built in onAttach from
 * the retry delay in the nav args. Its ticks and its finish are fed back into the view model, and
 * it is started only by the CountDownTimerStart event. onViewCreated launches both collectors
 * before tracking the screen and sending that event, and onDestroyView cancels the timer.
 */
package com.renterio.onboarding.ui.signup.otpentry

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
import analytics.trackScreen
import com.renterio.onboarding.ui.common.otpentry.OtpEntryEvent
import com.renterio.onboarding.ui.common.otpentry.analytics.OtpEntryAnalytics
import com.renterio.platform.view.BaseFragment
import designsystem.ListItemSlot
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import app.navigation.api.BanksInstitutionBinding
import app.navigation.api.QuareNorViewModel
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timer.CallbackCountDownTimer

class SignupOtpEntryFragment : BaseFragment() {
    private val navArgs: SignupOtpEntryFragmentArgs by navArgs()
    /**
     * The view model gets the inner navArgs object as a Koin parameter, resolved lazily on first
     * access to viewModel.
     */
    private val viewModel: SignupOtpEntryViewModel by viewModel {
        parametersOf(navArgs.navArgs)
    }

    override fun isLockEnabled(): Boolean {
        return false
    }

    /**
     * Assigned in onAttach, which runs before onViewCreated starts it and onDestroyView cancels
     * it.
     */
    private lateinit var countDownTimer: CallbackCountDownTimer

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The retry delay from the nav args is the countdown length, and 1000L is the interval
        // between tick callbacks.
        countDownTimer = CallbackCountDownTimer(
            navArgs.navArgs.retryAfter,
            1000L
        ).apply {
            // Each tick hands the remaining time to the view model so it can update the resend
            // call-to-action, and the finish callback returns that control to idle.
            onTickCallback = { millisUntilFinished ->
                viewModel.updateSendAgainCTAResendCode(millisUntilFinished)
            }
            onFinishCallback = {
                viewModel.updateIsSendAgainIdle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle, so the composition goes
            // away with the view even when the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    SignupOtpEntryScaffold(
                        viewModel = viewModel,
                        onEvent = viewModel::onEvent
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further tick and finish callbacks reaching the view model once the view is gone. A
        // recreated view sends CountDownTimerStart again from onViewCreated.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // One time events
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts on return,
                // so navigation is never attempted from the background.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effects.collect { event ->
                        when (event) {
                            OtpEntryEvent.Back -> findNavController().navigateUp()

                            OtpEntryEvent.CountDownTimerStart -> {
                                countDownTimer.start()
                            }

                            OtpEntryEvent.AboutYou -> findNavController().navigate(
                                SignupOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphAboutYou()
                            )

                            OtpEntryEvent.AboutYouSummary -> findNavController().navigate(
                                SignupOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphAboutYouSummary()
                            )

                            is OtpEntryEvent.DirectDebitExplainer -> {
                                findNavController().navigate(
                                    SignupOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphDirectDebitExplainer(
                                        countryCode = event.countryCode
                                    )
                                )
                            }

                            OtpEntryEvent.Help -> Intercom.client().present()

                            OtpEntryEvent.InstitutionList -> {
                                // The deep-link binding is injected only when this event arrives,
                                // through the fragment's Koin delegate.
                                val institutionListDeepLink: BanksInstitutionBinding by inject { parametersOf() }
                                findNavController().navigateToDeepLinkWithDefaults(
                                    institutionListDeepLink,
                                )
                            }

                            OtpEntryEvent.Intro -> {
                                val introDeepLink: QuareNorViewModel by inject()
                                findNavController().navigateToDeepLinkWithDefaults(
                                    introDeepLink
                                )
                            }

                            OtpEntryEvent.PinValidation -> findNavController().navigate(
                                SignupOtpEntryFragmentDirections.actionOtpEntryFragmentToNavGraphPinValidation()
                            )
                        }
                    }
                }
            }

            // Action
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Navigation actions arrive on a second stream, collected separately from the
                    // one-time events. Here they carry the arguments for the email entry screen.
                    effectsState.collect { action ->
                        when (action) {
                            is OtpEntryAction.EmailEntry ->
                                findNavController().navigate(
                                    SignupOtpEntryFragmentDirections.actionOtpEntryFragmentToEmailEntryFragment(
                                        action.emailEntryNavArgs
                                    )
                                )
                        }
                    }
                }
            }

            // Screen tracking runs once per view creation, tagged with the one-time-password page.
            analyticsUseCase.trackScreen(screenEvent, listOf(OtpEntryAnalytics.Page.ONE_TIME_PASSWORD))
            // Routed through the effects stream rather than calling start directly, so the timer
            // is started by the first collector's CountDownTimerStart branch.
            sendEffect(OtpEntryEvent.CountDownTimerStart)
        }
    }

}
