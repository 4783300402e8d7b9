/*
 * Hosts the touch OTP screen in a ComposeView backed by InstitutionTouchOtpViewModel. On each
 * composition it seeds the view model's mutable UI state with the display name and whether the SMS
 * button is visible. It then renders TouchOtpScreen with the collected uiState and forwards user
 * actions to OnUiActionFunction. One-shot events from the view model are collected while the view
 * is started: a failure shows an error snackbar, and both navigation events are resolved as deep
 * links through navigateToUrl.
 */
package com.renterio.banks_impl.ui.otp.touch

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.applySlideHorizontalTransitions
import app.resources2.AppStrings
import com.renterio.banks.domain.models.ScaMethod
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import theme.AppTheme

internal class InstitutionTouchOtpFragment : BaseFragment() {

    internal val navArgs by navArgs<InstitutionTouchOtpFragmentArgs>()

    /**
     * Koin parameters for the view model come from invoking TouchOtpCallback with this fragment
     * and 0, cast to ParametersHolder.
     */
    private val viewModel: InstitutionTouchOtpViewModel by viewModel { TouchOtpCallback(this, 0)() as ParametersHolder }

    override val isLockEnabled: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, so it
            // follows the view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()


                // This update runs inside setContent, so it repeats on recomposition; a name such
                // as "First+Bank" becomes "First Bank", and the SMS CTA shows only when scaMethods
                // contains SMS_OTP.
                viewModel.mutableUiState.update {
                    it.copy(
                        institutionName = viewModel.institutionName.replace("+", " "),
                        isReceiveSmsCtaVisible = viewModel.scaMethods.contains(ScaMethod.SMS_OTP),
                    )
                }

                val lifecycleOwner = viewLifecycleOwner
                LaunchedEffect(lifecycleOwner) {
                    // Collection stops when the view drops below STARTED and restarts on return,
                    // so snackbars and navigation only fire while the screen is visible.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.events.collect { events ->
                            when (events) {
                                OtpFailed -> {
                                    val message = getString(AppStrings.institutionOtp_errorMessage)
                                    SnackBarUtils.showErrorWithOffset(this@InstitutionTouchOtpFragment, message)
                                }

                                is NavigateToSmsOtpScreen -> {
                                    navigateToUrl(events.deeplink)
                                }

                                is ProceedWithLinking -> {
                                    navigateToUrl(events.deeplink)
                                }
                            }
                        }
                    }
                }

                AppTheme {
                    TouchOtpScreen(
                        state = uiState,
                        uiAction = OnUiActionFunction(viewModel),
                        onNavigationClick = { TouchOtpCallback(this@apply, 1)() },
                    )
                }
            }
        }

    fun navigateToUrl(url: String) {
        val navOptions = NavOptions.Builder()
            .applySlideHorizontalTransitions()
            .build()
        val deeplinkUri = Uri.parse(url)
        val destinationLink = NavDeepLinkRequest
            .Builder
            .fromUri(deeplinkUri)
            .build()
        // Navigation throws if no destination in the graph matches the deep link URI.
        findNavController().navigate(destinationLink, navOptions)
    }

}
