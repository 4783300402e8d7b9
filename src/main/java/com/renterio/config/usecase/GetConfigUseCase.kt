/*
 * Fetches the full config and, on success, sets the default currency from it and reports its
 * feature flags to the Firebase channel only. If the fetch fails, it falls back to fetchConfigUrl
 * for the currency. The fetched Either is returned in both cases.
 */
package com.renterio.config.usecase

import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.config.models.Config
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onRight
import com.renterio.rest.interactor.UseCaseWithoutParams
import app.core2.AppEventLogger
import com.renterio.utilities.Currencies

class GetConfigUseCase(
    private val repository: ConfigRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val updateDefaultCurrencyUseCase: AppEventLogger
) : UseCaseWithoutParams<Config>() {
    override suspend fun run(): Either<Failure, Config> {
        val result = repository.fetchAllConfig()
        result.onRight { config ->
            updateDefaultCurrencyUseCase(Currencies.fromId(config.currency))
            // Flags are comma-joined and lowercased, so ["Chat", "Pay"] gives "chat,pay" and an
            // empty list gives an empty string.
            val typedAttrs = mapOf(
                "plum_features" to config.featureFlags.joinToString(",").lowercase()
            )
            analyticsUseCase.setTypedAttributes(
                userProperties = typedAttrs,
                destinations = listOf(AnalyticsChannel.FIREBASE)
            )
        }
        // The fallback runs only for a Left, and result is still returned, so callers see the
        // failure even after the currency is applied.
        return result.onFailureSuspended {
            // if the config can't be fetched, still apply the currency id the repository returns
            repository.fetchConfigUrl().onRight { currency ->
                if (currency.isNotEmpty()) {
                    // Reached only when the fallback succeeds with a non-empty value; a Left from
                    // it is dropped.
                    updateDefaultCurrencyUseCase(Currencies.fromId(currency))
                }
            }
        }
    }
}
