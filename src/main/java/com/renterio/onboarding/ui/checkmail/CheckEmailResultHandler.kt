/*
 * Each step of the chain builds a new handler with the next kind and passes it on as a callback,
 * so the kind number marks the position in the chain. A token saves the credentials and loads the
 * config. A config failure caused by the network or server falls back to loading feature flags.
 * Either flag source then decides the loadUser argument. Token errors, feature-load errors and
 * empty flag lists end in an InvalidLink event.
 */
package com.renterio.onboarding.ui.checkmail

import analytics.track
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.domain.model.Token
import com.renterio.onboarding.ui.checkmail.analytics.CheckMailAnalytics
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.rest.interactor.invoke

/**
 * Handles the token exchange result and the follow-up config and feature flag loads;
 * [kind] selects the step being handled.
 */
internal class CheckEmailResultHandler(
    private val viewModel: CheckEmailViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Kind 8, a failed feature load, and any unknown kind fall to the else branch, which sends
        // InvalidLink.
        when (kind) {
            // The token exchange result arrives as an Either; its left side goes to kind 1 and its
            // right side to kind 2.
            0 -> {
                val it = value as Either<*, *>
                it.onLeft(CheckEmailResultHandler(viewModel, 1))
                it.onRight(CheckEmailResultHandler(viewModel, 2))
            }
            // Runs the invalid-link use case, tells the screen, and records the error against the
            // check-your-email page.
            1 -> {
                viewModel.invalidLinkUseCase(viewModel.viewModelScope)
                viewModel.events.sendInScope(viewModel.viewModelScope, CheckEmailEvent.InvalidLink)
                viewModel.analyticsUseCase.track(
                    CheckMailAnalytics.Event.INVALID_MAIL_LINK_ERROR,
                    listOf(CheckMailAnalytics.Page.CHECK_YOUR_EMAIL)
                )
            }
            2 -> {
                val token = value as Token
                viewModel.sharedPrefsRepository.setString("token", token.accessToken)
                viewModel.sharedPrefsRepository.setString("refresh_token", token.refreshToken)
                // expiresIn is treated as seconds, so for 3600 the expiry is now plus 3,600,000
                // ms.
                val expiryTime = System.currentTimeMillis() + token.expiresIn * 1000L
                viewModel.sharedPrefsRepository.setLong(expiryTime, "token_expiration_date")
                viewModel.getConfigUseCase(viewModel.viewModelScope, onResult = CheckEmailResultHandler(viewModel, 3))
            }
            3 -> {
                val it = value as Either<*, *>
                it.onRight(CheckEmailResultHandler(viewModel, 4))
                it.onLeft(CheckEmailResultHandler(viewModel, 5))
            }
            4 -> {
                val config = value as Config
                val configFeature = config.featureFlags.contains(Feature.ERB_PERSONAL_DETAILS_SCREEN)
                viewModel.loadUser(configFeature)
            }
            // Failures other than a network connection, server error or server connection error
            // stop here and send no event.
            5 -> {
                val failure = value as Failure
                if (failure is Failure.NetworkConnection || failure is Failure.ServerError || failure is Failure.ServerConnectionError) {
                    viewModel.getFeaturesUseCase(viewModel.viewModelScope, onResult = CheckEmailResultHandler(viewModel, 6))
                }
            }
            6 -> {
                val it = value as Either<*, *>
                it.onRight(CheckEmailResultHandler(viewModel, 7))
                it.onLeft(CheckEmailResultHandler(viewModel, 8))
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val features = value as List<Feature>
                when {
                    // An empty list is handled like a failure: it sends InvalidLink rather than
                    // loading the user.
                    features.isNotEmpty() -> {
                        val configFeature = features.contains(Feature.ERB_PERSONAL_DETAILS_SCREEN)
                        viewModel.loadUser(configFeature)
                    }
                    else -> viewModel.events.sendInScope(viewModel.viewModelScope, CheckEmailEvent.InvalidLink)
                }
            }
            else -> viewModel.events.sendInScope(viewModel.viewModelScope, CheckEmailEvent.InvalidLink)
        }
    }
}
