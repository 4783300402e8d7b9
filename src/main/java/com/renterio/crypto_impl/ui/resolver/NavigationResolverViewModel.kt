/*
 * Turns the user-overview crypto status given at construction into one navigation effect.
 * initialize() launches a coroutine in viewModelScope that maps the status onto CryptoStatus and
 * picks a CryptoNavigation target from it. It then sends a matching resolver on the channel, and
 * the UI receives that resolver by collecting effects. Each call to initialize() sends one more
 * effect, so calling it twice queues two.
 */
package com.renterio.crypto_impl.ui.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.crypto.domain.models.CryptoNavigation
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto.domain.usecases.CryptoUseCaseHolder
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class NavigationResolverViewModel(
    private val status: UserOverviewCryptoStatus,
    private val getCryptoNavigationUseCase: CryptoUseCaseHolder
) : ViewModel() {
    /**
     * With the default capacity this is a rendezvous channel: send suspends until a collector
     * takes the value, and receiveAsFlow hands each effect to one collector only, once.
     */
    private val effectChannel = Channel<CryptoStatusResolver>()
    val effects = effectChannel.receiveAsFlow()

    fun initialize() {
        viewModelScope.launch {
            val cryptoStatus = when (status) {
                UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED -> CryptoStatus.ONBOARDING_NOT_STARTED
                UserOverviewCryptoStatus.NEEDS_DATA -> CryptoStatus.NEEDS_DATA
                UserOverviewCryptoStatus.NEEDS_KYC -> CryptoStatus.NEEDS_KYC
                UserOverviewCryptoStatus.PENDING_KYC -> CryptoStatus.PENDING_KYC
                UserOverviewCryptoStatus.COMPLETED -> CryptoStatus.COMPLETED
                UserOverviewCryptoStatus.ACTIVE -> CryptoStatus.ACTIVE
                UserOverviewCryptoStatus.VERIFIED -> CryptoStatus.VERIFIED
                UserOverviewCryptoStatus.ERRORED -> CryptoStatus.ERRORED
                UserOverviewCryptoStatus.NOT_ALLOWED -> CryptoStatus.NOT_ALLOWED
            }
            // Several statuses share a target: for example, PENDING_KYC becomes
            // Onboarding(PENDING_KYC), while COMPLETED and VERIFIED both lead to Discovery.
            val cryptoNavigation = when (cryptoStatus) {
                CryptoStatus.NEEDS_DATA,
                CryptoStatus.ONBOARDING_NOT_STARTED,
                CryptoStatus.NEEDS_KYC,
                CryptoStatus.PENDING_KYC,
                CryptoStatus.NOT_ALLOWED,
                CryptoStatus.NONE -> CryptoNavigation.Onboarding(cryptoStatus)
                CryptoStatus.COMPLETED,
                CryptoStatus.VERIFIED -> CryptoNavigation.Discovery
                CryptoStatus.ACTIVE -> CryptoNavigation.Portfolio
                CryptoStatus.ERRORED -> CryptoNavigation.ChatToAHuman
            }
            when(cryptoNavigation) {
                is CryptoNavigation.Onboarding -> effectChannel.send(OnboardingResolver(cryptoStatus))
                CryptoNavigation.Discovery -> effectChannel.send(CompletedResolver.INSTANCE)
                CryptoNavigation.Portfolio -> effectChannel.send(ActiveResolver.INSTANCE)
                CryptoNavigation.ChatToAHuman -> effectChannel.send(NotAllowedResolver.INSTANCE)
            }
        }
    }

}
