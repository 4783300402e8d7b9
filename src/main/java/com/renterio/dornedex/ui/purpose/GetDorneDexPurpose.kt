/*
 * Loads the purpose screen content from the repository. On success it maps the content into the UI
 * state as a greeting, the choices and an optional footer, then asks the features use case whether
 * mutual funds are enabled. On failure it reports a non-fatal exception built from the failure
 * message and tracks an endpoint error against the error page.
 */
package com.renterio.dornedex.ui.purpose

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.ErrorType
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Events
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Pages
import com.renterio.config.models.Feature
import kotlinx.coroutines.flow.update

internal suspend fun getDorneDexPurpose(viewModel: DorneDexPurposeViewModel) {
    val response = viewModel.dorneDexRepository.getDorneDexPurpose()
    response.onRight { dorneDexPurpose ->
        viewModel._uiState.update {
            // The choices are sorted by order before mapping, so orders 3, 1 and 2 show as 1, 2
            // and 3. selectedCategory is left as it was by this copy.
            it.copy(
                greeting = GreetingView(
                    title = dorneDexPurpose.greeting.title,
                    subtitle = dorneDexPurpose.greeting.subtitle
                ),
                choices = dorneDexPurpose
                    .choices
                    .sortedBy { choice -> choice.order }
                    .map { choice ->
                        ChoiceView(
                            order = choice.order,
                            icon = choice.icon,
                            title = choice.title,
                            deeplink = choice.deeplink,
                            category = choice.category
                        )
                    },
                footer = dorneDexPurpose.footer?.let { footer ->
                    FooterView(
                        title = footer.title
                    )
                }
            )
        }
        // The features are read only after the state update; hasFunds is true only when
        // MUTUAL_FUNDS is listed.
        viewModel.getFeaturesUseCase(viewModel.viewModelScope) { result ->
            result.onRight { features -> viewModel._uiState.update { it.copy(hasFunds = features.contains(Feature.MUTUAL_FUNDS)) } }
        }
    }
    response.onLeft { failure ->
        val exception = Exception(failure.failureMessage.toString())
        // The exception text is whatever the failure message's toString gives, so the report
        // carries only that text.
        viewModel.recordNonFatalExceptionUseCase.reportException(exception)
        val params = listOf(
            Pages.PURPOSE_SCREEN_ERROR,
            ErrorType.ENDPOINT_FAILED,
        )
        // The error page and the endpoint-failed type go out together as properties of a single
        // error event.
        viewModel.analyticsUseCase.trackProperties(Events.POST_ONBOARDING_PURPOSE_ERROR, params)
    }
}
