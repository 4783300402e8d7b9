/*
 * Exposes the proof-of-address state as a read-only StateFlow and navigation targets as a one-shot
 * flow. It also looks up the most recent edited address among the saved review tasks.
 */
package com.renterio.compliance.ui.poAddress

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.user.data.remote.UserRemoteDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.compliance.data.RiskReviewRepository

/**
 * ViewModel for the proof of address flow.
 */
class PoAddressViewModel(
  private val userRepository: UserRemoteDataSource,
  private val analyticsUseCase: AnalyticsTracker,
  private val riskReviewRepository: RiskReviewRepository
) : ViewModel() {
  private val state1 = MutableStateFlow(State())
  val state: StateFlow<State> = state1.asStateFlow()
  /**
   * Each navigation target sent through the channel reaches a single collector once, so events are
   * consumed rather than replayed like state.
   */
  private val events = Channel<NavigationTarget>()
  val eventFlow = events.receiveAsFlow()

  /**
   * Returns the last EditedAddress in the saved-task list order. It returns null when the list is
   * empty or holds no such task.
   */
  fun findEditedAddress(): TaskSaveData.EditedAddress? {
    return riskReviewRepository.getSavedTasks()
      .filterIsInstance<TaskSaveData.EditedAddress>()
      .lastOrNull()
  }
}
