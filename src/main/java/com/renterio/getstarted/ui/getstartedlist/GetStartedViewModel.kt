/*
 * Loads the progress tracker from the repository and turns it into screen state. State starts as
 * Loading, and getProgress launches a coroutine in the view model scope. That coroutine replaces
 * the state with Content on success or with Hidden on failure. Screens read uiState and
 * eventsFlow, the read-only views of the two mutable flows.
 */
package com.renterio.getstarted.ui.getstartedlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import app.getstarted.GetStartedRepository
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GetStartedViewModel(
    private val getStartedRepository: GetStartedRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {


    internal val events = MutableSharedFlow<Any>()
    val eventsFlow = events.asSharedFlow()

    /**
     * Starts as Loading so the screen shows a loading state until the first load finishes.
     */
    internal val state = MutableStateFlow<GetStartedUiState>(GetStartedUiState.Loading)
    val uiState = state.asStateFlow()

    /**
     * Each call starts a new load, and the coroutine is cancelled when the view model is cleared.
     */
    fun getProgress() {
        viewModelScope.launch {
            val result = getStartedRepository.getProgressTracker()
            result.onRight { progressTracker ->
                state.update {
                    GetStartedUiState.Content(
                        headerTitle = progressTracker.headerTitle,
                        headerSubtitle = progressTracker.headerSubtitle,
                        progress = if (progressTracker.totalSteps > 0) {
                        progressTracker.completedSteps.toFloat() / progressTracker.totalSteps.toFloat()
                    } else 0f,
                        contentTitle = progressTracker.contentTitle,
                        steps = Steps(
                            progressTracker.steps.map { stepData ->
                                StepView(
                                    name = stepData.name,
                                    order = stepData.order.toString(),
                                    title = stepData.title,
                                    subtitle = stepData.subtitle,
                                    completed = stepData.completed,
                                    redirectUrl = stepData.redirectUrl
                                )
                            }
                        )
                    )
                }
            }
            // On failure the whole section is hidden rather than shown empty.
            result.onLeft {
                state.update {
                    GetStartedUiState.Hidden
                }
            }
        }
    }
}
