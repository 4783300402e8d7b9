/*
 * Hosts the SMS OTP screen in a ComposeView. The composition reads the view model's state flow,
 * writes a normalised institution name into its mutable state, and renders SmsOtpScreen, which
 * sends UI actions back through onUIAction. While the view lifecycle is at least STARTED, a
 * collector turns view model events into deep-link navigation or an error snackbar.
 */
package com.renterio.banks_impl.ui.otp.sms

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.applySlideHorizontalTransitions
import app.resources2.AppStrings
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import remote.image.ListItemSlot

internal class InstitutionSmsOtpFragment : BaseFragment() {

    internal val navArgs: InstitutionSmsOtpFragmentArgs by navArgs()

    /**
     * Koin builds the view model on first access with the ParametersHolder that OtpSmsAction(this,
     * 0) returns; if that result is not a ParametersHolder, the cast throws.
     */
    private val viewModel by viewModel<SmsOtpViewModel>(parameters = { OtpSmsAction(this, 0)() as ParametersHolder })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it ends when the
        // view is destroyed rather than when the fragment is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val smsOtpState by viewModel.state.collectAsStateWithLifecycle()
            // Institution names arrive with '+' in place of spaces
            viewModel.mutableState.update {
                // This update sits in the composable body, so it reruns on each recomposition;
                // replacing '+' a second time yields the same name, so repeats change nothing.
                it.copy(institutionName = viewModel.institutionName.replace("+", " "))
            }
            val lifecycleOwner = viewLifecycleOwner
            // Keyed on the view lifecycle owner so it starts once; repeatOnLifecycle cancels
            // collection below STARTED and restarts it on return, so events are not handled while
            // stopped.
            LaunchedEffect(lifecycleOwner) {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventsFlow.collect {
                        when (it) {
                            is ProceedWithLinking -> {
                                val navOptionsBuilder = NavOptions.Builder()
                                navOptionsBuilder.applySlideHorizontalTransitions()
                                val navOptions = navOptionsBuilder.build()
                                val request = NavDeepLinkRequest.Builder
                                    .fromUri(Uri.parse(it.deeplink))
                                    .build()
                                // Navigates to the event's deep link URI with slide horizontal
                                // transitions.
                                findNavController().navigate(request, navOptions)
                            }
                            is SmsOtpEmpty -> {
                                SnackBarUtils.showErrorWithOffset(
                                    fragment = this@InstitutionSmsOtpFragment,
                                    message = getString(
                                        AppStrings.institutionOtp_errorMessage
                                    )
                                )
                            }
                        }
                    }
                }
            }
            ListItemSlot {
                SmsOtpScreen(
                    state = smsOtpState,
                    uiAction = viewModel::onUIAction,
                    onNavigationClick = { OtpSmsAction(this@apply, 1)() },
                )
            }
        }
    }

    override val isLockEnabled: Boolean = false
}
