/*
 * Runs a multi-screen form flow in Compose, backed by one coordinator view model built from the
 * payment context, form data and dispatcher. The model exposes a navigator, the current screen, a
 * search query, translations and an error flow. The coordinator forwards locale and input changes
 * to the model, and shows a network error view with retry when an error is set. When navigator and
 * route exist, it animates between screens and draws each screen kind with its own view. Each
 * screen's submit goes to model.next together with the caller's onSubmit, and back steps to the
 * previous screen or aborts the flow.
 */
package com.solnoza.payments.ui.screens.formflows

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solnoza.payments.analytics.events.AnalyticsEvents
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.components.BackButton
import com.solnoza.payments.ui.components.LoadingDialog
import com.solnoza.payments.ui.components.animators.NavigationAnimator
import com.solnoza.payments.ui.components.inputs.form.FormViewModel
import com.solnoza.payments.ui.components.inputs.form.formViewModel
import com.solnoza.payments.ui.components.toolbars.AccessibleTopAppBar
import com.solnoza.payments.ui.components.toolbars.SearchBar
import com.solnoza.payments.ui.models.PaymentContext
import com.solnoza.payments.ui.models.QueryState
import com.solnoza.payments.ui.screens.components.NetworkErrorView
import com.solnoza.payments.ui.screens.components.intoProcessorResult
import com.solnoza.payments.ui.screens.formflows.components.FormView
import com.solnoza.payments.ui.screens.formflows.components.RadioView
import com.solnoza.payments.ui.screens.formflows.components.SelectView
import com.solnoza.payments.ui.screens.processor.ProcessorContext
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import com.solnoza.payments.ui.utils.systemBarSafeAreaAndImePadding
import com.solnoza.payments.ui.utils.toAnalyticsError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Shows the screens of a form flow one after another and submits the collected values.
 */
@Composable
fun FormCoordinator(
    context: ProcessorContext,
    formViewData: FormViewData,
    onAbort: () -> Unit,
    onFailure: (ProcessorResult.Failure) -> Unit,
    onSubmit: (Map<String, String>) -> Unit,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) = FormCoordinator(
    context.intoPaymentContext(),
    formViewData,
    onAbort,
    onFailure,
    onSubmit,
    dispatcher
)

/**
 * Shows the screens of a form flow one after another and submits the collected values.
 */
@Composable
internal fun FormCoordinator(
    paymentContext: PaymentContext,
    formViewData: FormViewData,
    onAbort: () -> Unit,
    onFailure: (ProcessorResult.Failure) -> Unit,
    onSubmit: (Map<String, String>) -> Unit,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // No key is given, so the owner keeps one coordinator model, and the factory only runs when
    // that model is first created. Later changes to formViewData reach the model through
    // notifyChange, not through the factory.
    val model =
        viewModel<FormCoordinatorViewModel>(
            factory = formCoordinatorViewModel(
                paymentContext = paymentContext,
                formViewData = formViewData,
                dispatcher = dispatcher
            )
        )
    val navigator = model.navigator
    val currentRoute = model.currentRoute
    val query = model.query
    val context = LocalContext.current
    val locale = Locale.current
    // A non-null error shows the error view. Collecting it as state makes this composable
    // recompose when the model sets or clears the error.
    val error by model.error.collectAsState()
    val translations = model.translations

    // Listen for any locale updates & notify our model
    LaunchedEffect(locale) {
        model.notifyLocaleChange()
    }

    // Re-runs whenever formViewData or the model's translations change. It passes the Android
    // context, the inputs and the translations, which is the same call Retry makes below.
    LaunchedEffect(formViewData, translations) {
        model.notifyChange(
            context,
            formViewData.inputs,
            translations
        )
    }

    // The error view is drawn alongside the flow below, not instead of it, because the navigator
    // check further down is not an else branch.
    error?.let { error ->
        LaunchedEffect(error) {
            // Keyed on the error value, so each distinct error is tracked once, not on every
            // recomposition.
            SolnoZaUI.analytics.track(
                AnalyticsEvents.ErrorScreenLoaded(error = error.toAnalyticsError(paymentContext))
            )
        }
        // Close turns the error into a failure result for the caller. Retry repeats the data
        // notification so the model can load again.
        NetworkErrorView(
            error = error,
            onClose = {
                onFailure.invoke(error.intoProcessorResult())
            },
            onRetry = {
                model.notifyChange(
                    context,
                    formViewData.inputs,
                    translations
                )
            },
        )
    }

    // Both the navigator and a current route are needed before any screen is drawn. Until then
    // only the loading dialog shows.
    if (navigator != null && currentRoute != null) {
        NavigationAnimator(
            currentRoute,
            navigator.direction
        ) { screen ->
            BackHandler {
                // When previous() yields null, there is no earlier screen to go to, so the whole
                // flow is aborted. The top bar's back action behaves the same way.
                navigator.previous()
                    ?: onAbort.invoke()
            }
            Scaffold(
                modifier = Modifier.systemBarSafeAreaAndImePadding(),
                topBar = {
                    FlowTopBar(
                        title = screen.title,
                        query = query,
                        formFlowScreen = screen,
                        onBack = {
                            navigator.previous()
                                ?: onAbort.invoke()
                        },
                        onChange = { searchQuery ->
                            model.query = searchQuery
                        }
                    )
                }
            ) { paddingValues ->
                Box(Modifier.padding(paddingValues)) {
                    when (screen) {
                        is FormFlowScreen.Empty -> {
                            // An Empty screen has nothing to ask. The effect runs once per screen
                            // value and advances with the values collected so far, while a loading
                            // dialog covers the wait.
                            LaunchedEffect(screen) {
                                model.next(
                                    model.values,
                                    onSubmit
                                )
                            }
                            LoadingDialog()
                        }

                        is FormFlowScreen.Select -> {
                            // The query shown here is the one the Select top bar's SearchBar edits
                            // through model.query, so typing filters this list.
                            SelectView(
                                title = screen.title,
                                query = query,
                                input = screen.input,
                                footer = screen.footer,
                                onSubmit = { selected ->
                                    model.next(selected, onSubmit)
                                }
                            )
                        }

                        is FormFlowScreen.Form -> {
                            // Each distinct set of inputs gets its own form model
                            val key = screen.inputs.toString().hashCode().toString()
                            // The key is the hash of the inputs' string form. Screens whose inputs
                            // print the same share one FormViewModel within the owner, and a
                            // different set of inputs gets its own model.
                            val formModel = viewModel<FormViewModel>(
                                key = key,
                                factory = formViewModel(screen.inputs)
                            )
                            // The form's submitted values go to model.next, the same route the
                            // other screen kinds use.
                            FormView(
                                title = screen.title,
                                modifier = Modifier.fillMaxSize(),
                                model = formModel,
                                header = screen.header,
                                footer = screen.footer,
                                onSubmit = {
                                    model.next(it, onSubmit)
                                }
                            )
                        }

                        is FormFlowScreen.RadioSelect -> RadioView(
                            title = screen.title,
                            input = screen.input,
                            value = model.getValue(screen.input.id),
                            onSubmit = { selection ->
                                model.next(selection, onSubmit)
                            },
                            header = screen.header,
                            footer = screen.footer
                        )
                    }
                }
            }
        }
    } else {
        // Shown until the model provides a navigator and a route.
        LoadingDialog()
    }
}

/**
 * Picks the top bar from the screen kind. Form and RadioSelect get a titled bar with a back
 * button. Select gets a search bar with the screen's hint and the shared query. Empty gets no bar
 * at all.
 */
@Composable
private fun FlowTopBar(
    title: String,
    query: QueryState,
    formFlowScreen: FormFlowScreen,
    onBack: () -> Unit = {},
    onChange: (QueryState) -> Unit = {},
) {
    when (formFlowScreen) {
        is FormFlowScreen.Form,
        is FormFlowScreen.RadioSelect -> AccessibleTopAppBar(
            title = title,
            navigationIcon = {
                BackButton { onBack.invoke() }
            }
        )

        is FormFlowScreen.Select -> {
            // The search bar gets the same back action as the other bars, so leaving search also
            // steps back in the flow or aborts it.
            SearchBar(
                null,
                formFlowScreen.hint,
                state = query,
                onChange = onChange,
                onBack = onBack,
            )
        }

        is FormFlowScreen.Empty -> {}
    }
}
