/*
 * Hosts the phone-entry Compose screen and carries out the one-off events from its view model.
 * User actions go from the scaffold to `viewModel::onEvent`. Events come back on `viewEvents` and
 * are collected only while the view is at least STARTED; they lead to navigation, the Intercom
 * help screen or an in-app browser tab. Each time the view is created, the fragment stores the
 * device's network country, logs the screen view, registers an unidentified Intercom user and then
 * starts the country-options fetch.
 */
package com.renterio.onboarding.ui.signup.phoneentry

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
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.signup.phoneentry.analytics.SignupPhoneEntryAnalytics
import com.renterio.platform.view.BaseFragment
import app.onboarding.country.PhoneUtils
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme
import app.ui.util.ContextThemeUtils
import app.ui.util.CustomTabsLauncher

internal class SignupPhoneEntryFragment : BaseFragment() {

    /**
     * Returns false for the `BaseFragment` lock flag on this screen.
     */
    override val isLockEnabled: Boolean
        get() = false

    private val viewModel: SignupPhoneEntryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, not the fragment
        // itself. This fits a fragment whose view can be destroyed and recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                SignupPhoneEntryScaffold(viewModel = viewModel, onEvent = viewModel::onEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view goes below STARTED and starts again on return. So no
            // navigation or browser launch happens while the screen is in the background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvents.collect { event ->
                    when (event) {
                        SignupPhoneEntryViewEvent.BackAction -> {
                            findNavController().navigateUp()
                        }
                        SignupPhoneEntryViewEvent.HelpAction -> {
                            Intercom.client().present()
                        }
                        is SignupPhoneEntryViewEvent.PrivacyPolicy -> {
                            openUrl(event.url)
                        }
                        is SignupPhoneEntryViewEvent.Terms -> {
                            openUrl(event.url)
                        }
                        is SignupPhoneEntryViewEvent.OtpEntry -> {
                            findNavController().navigate(
                                SignupPhoneEntryFragmentDirections.actionSignupPhoneEntryFragmentToNavGraphOtp(
                                    navArgs = event.navArgs
                                )
                            )
                        }
                    }
                }
            }
        }

        // Set network country ISO code from device
        val networkCountryIso = PhoneUtils.getNetworkCountryIso(requireContext())
        // Stored in state before the country-options fetch is started further down in this method.
        viewModel.state.update {
            it.copy(networkCountryIso = networkCountryIso)
        }

        // Track the screen view
        viewModel.analytics.trackEvent(
            OnboardingAnalytics.Event.ONBOARDING_SCREEN,
            listOf(SignupPhoneEntryAnalytics.Page.PHONE_NUMBER)
        )

        // Runs on every view creation, before the fetch, so the help action below has an Intercom
        // session to present.
        viewModel.registerIntercomUnidentifiedUserUseCase.intercom.loginUnidentifiedUser()
        viewModel.fetchPhoneCountryOptions()
    }

    private fun openUrl(url: String) {
        // Local Koin delegate given this fragment as its parameter. The launcher is looked up on
        // each call, not kept as a field.
        val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(this) }
        // `color` is null when the fragment has no context, and the launcher still receives the
        // URL.
        val color = context?.let { ctx ->
            ContextThemeUtils.resolveDataValue(ctx, designsystem.R.attr.colorPrimary)
        }
        customTabsLauncher(url, color)
    }
}
