/*
 * Shows the payment result screen and reports its outcome to the caller through onSuccess or
 * onFailure. A view model built from resultContext and the injected network, store and dispatcher
 * publishes a screen state. The composable collects that state and draws the matching view. On
 * first composition it sets the analytics context, then calls viewModel.init(). While shown, the
 * view model is registered as a lifecycle observer, and the back button is blocked.
 */
package com.solnoza.payments.ui.screens.result

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solnoza.payments.analytics.SolnoZaAnalytics
import com.solnoza.payments.analytics.events.AnalyticsEvents
import com.solnoza.payments.analytics.utils.ResourceType
import com.solnoza.payments.core.network.Network
import com.solnoza.payments.core.store.Store
import com.solnoza.payments.core.utils.fileName
import com.solnoza.payments.core.utils.lineNumber
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import com.solnoza.payments.ui.utils.intoResultShown
import app.coroutine2.U_2
import app.coroutine2.z_2

@Composable
internal fun ResultContainer(
    resultContext: ResultContext,
    onSuccess: (ProcessorResult.Successful) -> Unit,
    onFailure: (ProcessorResult.Failure) -> Unit,
    api: Network = SolnoZaUI.core.network,
    store: Store = SolnoZaUI.core.store,
    dispatcher: z_2 = U_2.b
) {
    // viewModel() uses the factory only when its owner has no instance yet, so later
    // recompositions with a different resultContext keep the first view model.
    val viewModel: ResultContainerViewModel =
        viewModel(
            factory = resultViewModel(resultContext, api, store, dispatcher)
        )
    val context = LocalContext.current
    // stringResource is composable, so the text is resolved here rather than inside the
    // BackHandler lambda, which is not composable.
    val backButtonMessage = stringResource(R.string.wait_screen_back_button_message)
    // Each new value emitted by viewModel.screen triggers recomposition and reselects the branch
    // below.
    val resultScreen by viewModel.screen.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The view model observes the lifecycle while this screen is shown
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(viewModel)
        // The effect is keyed on lifecycle, so a new owner removes the observer from the old
        // lifecycle before adding it to the new one.
        onDispose {
            lifecycle.removeObserver(viewModel)
        }
    }

    // The handler is always enabled, so back presses are consumed and only a toast is shown; this
    // screen cannot be left with the back button.
    BackHandler(true) { Toast.makeText(context, backButtonMessage, Toast.LENGTH_LONG).show() }

    // Keyed on a constant, so this runs once when the composable enters composition. The analytics
    // context is set before init() and before the displayed event is tracked.
    LaunchedEffect(true) {
        SolnoZaAnalytics.setAnalyticsContext(
            SolnoZaAnalytics.AnalyticsContext(
                resultContext.id,
                resourceToken = resultContext.paymentContext.resourceToken,
                resourceType = ResourceType.PAYMENT,
                integrationType = if (resultContext.isReactNative) {
                    SolnoZaAnalytics.IntegrationType.ReactNative
                } else {
                    SolnoZaAnalytics.IntegrationType.Native
                },
                integrationVersion = resultContext.integrationVersion
            )
        )
        viewModel.init()
        SolnoZaUI.analytics.track(AnalyticsEvents.PaymentResultLoaderDisplayed())
    }

    Box(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
        // Binding to a local val lets the branches smart-cast, which the delegated resultScreen
        // property does not allow.
        when (val result = resultScreen) {
            is Loading -> ResultLoading(result.provider)
            is InProgress -> ResultInProgress(
                result.currency,
                result.amountInMinor,
                result.reference,
                result.clientName,
                result.type
            ) {
                SolnoZaUI.analytics.track(AnalyticsEvents.PaymentResultContinueClicked())
                // An in-progress payment counts as a success for the caller, with step Authorized
                // and result shown Initiated.
                onSuccess(
                    ProcessorResult.Successful(
                        ProcessorResult.PaymentStep.Authorized,
                        ProcessorResult.ResultShown.Initiated
                    )
                )
            }

            is Success -> ResultSuccess(
                result.currency,
                result.amountInMinor,
                result.reference,
                result.clientName,
                result.provider,
                result.type
            ) {
                SolnoZaUI.analytics.track(AnalyticsEvents.PaymentResultContinueClicked())
                onSuccess(
                    ProcessorResult.Successful(
                        ProcessorResult.PaymentStep.Successful,
                        ProcessorResult.ResultShown.Success
                    )
                )
            }

            is Failed -> ResultFailed(
                result.failureReason,
                result.clientName,
                result.reference,
                result.provider,
                result.type
            ) {
                SolnoZaUI.analytics.track(AnalyticsEvents.PaymentResultContinueClicked())
                // The result shown to the caller is derived from both the failure reason and the
                // payment type.
                onFailure(
                    ProcessorResult.Failure(
                        ProcessorResult.FailureReason.PaymentFailed,
                        result.failureReason.intoResultShown(result.type)
                    )
                )
            }

            is ResultError -> LaunchedEffect(result) {
                // Keyed on result, so the error is tracked and reported once per distinct error
                // state rather than on every recomposition.
                SolnoZaUI.analytics.track(
                    AnalyticsEvents.BackgroundError(
                        resultContext.id,
                        "Result screen error: ${result.result.reason.name}",
                        lineNumber,
                        fileName
                    )
                )
                // The failure carried by the error state is passed on unchanged.
                onFailure(result.result)
            }

            is NeedsFurtherProcessing, is Invalid -> LaunchedEffect(result) {
                // NeedsFurtherProcessing and Invalid are both treated as an invalid launch
                // resource.
                SolnoZaUI.analytics.track(
                    AnalyticsEvents.BackgroundError(
                        resultContext.id,
                        "Invalid resource used to launch result screen",
                        lineNumber,
                        fileName
                    )
                )
                // The failure reports InvalidResource with ResultShown.None, so no result view is
                // shown for these states.
                onFailure(
                    ProcessorResult.Failure(
                        ProcessorResult.FailureReason.InvalidResource,
                        ProcessorResult.ResultShown.None
                    )
                )
            }

            else -> Unit // no-op
        }
    }
}
