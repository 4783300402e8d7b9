/*
 * Shows the PIN reset screen as Compose content inside a fragment and turns the view model's
 * navigation events into navigation or URL launches. onCreateView builds a ComposeView that
 * renders PinResetContent under AppTheme. onViewCreated then collects pinResetViewModel.eventFlow
 * while the view is at least STARTED, and records a screen analytics event.
 */
package com.renterio.pin_impl.ui.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.navigation.api.CreatePinTarget
import app.navigation.api.PhoneVerificationRepository
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.pin_impl.analytics.Events
import com.renterio.pin_impl.analytics.PageName
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import theme.ThemeAttrs

class PinResetFragment : BaseFragment() {

    /**
     * Always false, so any lock handling that BaseFragment keys on this flag does not apply to
     * this screen.
     */
    override val isLockEnabled: Boolean
        get() = false

    @get:JvmName("getPinResetViewModel")
    internal val pinResetViewModel: PinResetViewModel by inject()
    /**
     * Koin gets this fragment as a parameter when it builds this launcher, which is used only for
     * OpenUrl events.
     */
    private val snackbar: CustomTabsLauncher by inject { parametersOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                AppTheme {
                    // PinResetContent is built with this fragment and then invoked directly with
                    // the current composer.
                    PinResetContent(this@PinResetFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigation = pinResetViewModel.eventFlow
        val lifecycleOwner = viewLifecycleOwner
        // The view lifecycle owner ends collection when the view is destroyed, and
        // repeatOnLifecycle cancels it below STARTED and restarts it on return, so events are not
        // handled while stopped.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Dismiss pops this screen off the back stack. For OpenUrl the toolbar color is
                // null if the fragment has no context.
                navigation.collect { event ->
                    when (event) {
                        ResetNavigation.Dismiss -> findNavController().popBackStack()
                        // Confirm and Retry each fetch their deep-link target from Koin, with no
                        // parameters, at the moment the event arrives.
                        ResetNavigation.Confirm -> findNavController().navigateToDeepLinkWithDefaults(
                            deepLinkAction = inject<PhoneVerificationRepository> {
                                parametersOf()
                            }.value,
                        )

                        ResetNavigation.Retry -> findNavController().navigateToDeepLinkWithDefaults(
                            deepLinkAction = inject<CreatePinTarget> {
                                parametersOf()
                            }.value,
                        )

                        is ResetNavigation.OpenUrl -> snackbar.launch(
                            url = event.url,
                            toolbarColor = this@PinResetFragment.context?.resolveDataValue(ThemeAttrs.colorPrimary)
                        )
                    }
                }
            }
        }

        // This sits outside the collecting coroutine, so it runs once per view creation and not on
        // each restart.
        pinResetViewModel.analytics.trackProperties(
            Events.FORGOTTEN_PIN_SCREEN,
            listOf(PageName.FORGOTTEN_PIN),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }
}
