/*
 * Shows the screen after a bank link fails and lets the user open support chat or pick another
 * bank. A view model built from the navigation arguments supplies the bank logo and message, which
 * the fragment draws whenever the state changes. Button taps write to the view model's events live
 * data, and one observer turns each event into a support-messenger launch or a navigation. A dev
 * preference can post the success event at once, and a background config fetch adds the currency
 * to the state after it already exists.
 */
package com.renterio.banks_impl.ui.linkingfailure

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.events.FundingSourceSetupEvent
import com.renterio.analytics.events.FundingSourceSetupScreenPagesProperties
import com.renterio.analytics.events.LinkingScreenSourceProperties
import com.renterio.banks_impl.R
import bank.linking.ui.LinkingFailedBinding
import com.renterio.banks_impl.ui.linkingfailure.LinkingFailedEvent.Outcome2
import com.renterio.core.getRightOrNull
import com.renterio.platform.view.BaseFragment
import com.renterio.support.usecase.IntercomHolder
import com.renterio.ui.utils.loadFromUrlCircleCropWithFallback
import com.renterio.utilities.prependHttps
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class LinkingFailedFragment : BaseFragment(R.layout.fragment_linking_failed), KoinComponent {

    private val navArgs by navArgs<LinkingFailedFragmentArgs>()
    private val viewModel: LinkingFailedViewModel by viewModel {
        // Koin passes these three navigation arguments to the view model's constructor by
        // position, so their order must match its parameters.
        parametersOf(navArgs.bankDisplayName, navArgs.bankLogo, navArgs.error)
    }

    private val support: IntercomHolder by inject()

    override val isLockEnabled: Boolean = false
    private val binding by viewBinding(LinkingFailedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDefaultBackAction()

        // Taps only write an event, so the events observer below is the one place that acts on
        // them.
        binding.chatToHumanButton.setOnClickListener {
            viewModel.events.value = Outcome2.Retry
        }
        binding.linkDifferentButton.setOnClickListener {
            viewModel.events.value = Outcome2.Close
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A null state draws nothing and leaves the layout's defaults on screen.
                null -> { }
                else -> {
                    binding.logo.loadFromUrlCircleCropWithFallback(state.logo.prependHttps(),
                        size = resources.getDimensionPixelSize(R.dimen.dim_96),
                        fallback = R.drawable.ic_bank,
                        error = R.drawable.ic_bank
                    )
                    val message = state.message
                    binding.linkBankTitle.text = getString(message.titleRes)
                    // The currency fills the description's format argument, and the config fetch
                    // below copies a new value into the state.
                    binding.linkBankDescription.text = getString(message.descriptionRes, state.currency)
                }
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                Outcome2.Retry -> {
                    support.intercom.displayMessenger()
                }
                Outcome2.Close -> {
                    findNavController().navigate(LinkingFailedFragmentDirections.ActionLinkingFailedFragmentToInstitutionList(includeAll = false, forFs = true))
                }
                is Outcome2.AllDone -> {
                    findNavController().navigate(
                        LinkingFailedFragmentDirections.ActionLinkingFailedFragmentToLinkingSuccessFragment(bankDisplayName = event.displayName, event.logo)
                    )
                }
            }
        }
        if (viewModel.devSharedPrefsRepository.getBoolean("enable_continue_without_fundingsource")) {
            // The event is posted, not set, so it arrives on a later main-thread pass and the
            // screen goes straight to the success screen.
            viewModel.events.postValue(Outcome2.AllDone(viewModel.bankDisplayName, viewModel.bankLogo))
        }
        viewModel.analyticsUseCase.trackProperties(FundingSourceSetupEvent.instance, listOf(FundingSourceSetupScreenPagesProperties.ERROR, LinkingScreenSourceProperties.forManageAccounts(viewModel.manageAccounts)))

        viewModel.viewModelScope.launch(viewModel.appDispatchers.default) {
            val cfg = viewModel.configRepository.fetchAllConfig()
            // A failed fetch or a missing currency becomes an empty string.
            val currency: String = cfg.getRightOrNull()?.currency ?: ""
            withContext(viewModel.appDispatchers.main) {
                // If the state is still null, the copy is skipped and null is posted again, so the
                // currency only lands on an existing state.
                viewModel.state.postValue(
                    viewModel.state.value?.copy(currency = currency))
            }
        }
    }

}
