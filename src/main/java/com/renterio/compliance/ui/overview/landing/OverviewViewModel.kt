/*
 * Runs a review screen. initialize loads the risk review status, then watches the user's details
 * and turns each review task and any locally saved task data into a row model, which it publishes
 * on uiStateFlow together with a call-to-action state. One-shot navigation events go through a
 * single Channel exposed as navigationFlow. The tap handlers, the confirm action and the submit
 * result each send one event there. setCtaState and the handlers read the one MutableStateFlow,
 * and they treat any state other than Content as having no tasks.
 */
package com.renterio.compliance.ui.overview.landing

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.renterio.compliance.domain.models.overview.AddressVerification
import com.renterio.compliance.domain.models.overview.IdentityVerification
import com.renterio.compliance.domain.models.overview.NameChangeVerification
import com.renterio.compliance.domain.models.overview.ReviewTask
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.compliance.domain.models.overview.TaskState
import com.renterio.compliance.domain.models.overview.areAllTasksUnavailable
import com.renterio.compliance.domain.usecase.KycViewEvent
import com.renterio.compliance.domain.usecase.SubmitReviewUseCase
import com.renterio.compliance.ui.analytics.Button
import com.renterio.compliance.ui.analytics.Event
import com.renterio.compliance.ui.analytics.Page
import com.renterio.compliance.ui.overview.success.Mode
import com.renterio.compliance.ui.poAddress.AddressFileResult
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.model.UserDetails
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.compliance.data.RiskReviewRepository
import app.resources2.AppStrings as StringKeys
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class OverviewViewModel(
    val riskReviewRepository: RiskReviewRepository,
    val userRepository: UserRemoteDataSource,
    val submitReviewUseCase: SubmitReviewUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts as Loading. Only the Content state carries tasks, the CTA state and the unavailable
     * flag, so readers downcast with as? and fall back when the cast fails.
     */
    private val uiState = MutableStateFlow<OverviewState>(OverviewState.Loading)
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Channel() with no capacity is a rendezvous channel, so trySend succeeds only while a
     * collector is already waiting. Because it is read through receiveAsFlow, each event goes to a
     * single collector.
     */
    private val navigationChannel = Channel<OverviewLandingState>()
    val navigationFlow = navigationChannel.receiveAsFlow()

    /**
     * Sends EmptyState only when the current Content has a HIDDEN CTA. Any other CTA state, and
     * any non-Content state (where the cast gives null, which is not HIDDEN), sends ErrorState.
     */
    fun updateCtaState() {
        val currentState = (uiState.value as? OverviewState.Content)?.ctaState
        val event = if (currentState == CtaState.HIDDEN) {
            EmptyState.INSTANCE
        } else {
            ErrorState.INSTANCE
        }
        navigationChannel.trySend(event)
    }


    fun onTaskTapped(taskType: TaskInteraction) {
        // A null content here makes each branch below take its non-rejected path. For example,
        // null == true is false.
        val content = uiState.value as? OverviewState.Content
        val event = when (taskType) {
            // If any legal-name row is rejected, it sends IdleState and skips analytics. Otherwise
            // it tracks the edit tap and sends ContentState2.
            TaskInteraction.NAME -> {
                val hasEditedTask = content?.tasks
                    ?.filterIsInstance<LegalNameTaskRow>()
                    ?.any { it.isDocumentRejected } == true
                if (hasEditedTask) {
                    IdleState.INSTANCE
                } else {
                    analyticsUseCase.trackProperties(
                        Event.PRR_SCREEN_TAP,
                        listOf(Page.REVIEW_YOUR_DETAILS, Button.EDIT_NAME)
                    )
                    ContentState2.INSTANCE
                }
            }
            // Always tracks the tap. It then opens DateOfBirth with the first date-of-birth row's
            // token, or sends Default when there is no such row or its token is null.
            TaskInteraction.DATE_OF_BIRTH -> {
                val dateToken = content?.tasks
                    ?.filterIsInstance<DateOfBirthTaskRow>()
                    ?.firstOrNull()
                    ?.token
                analyticsUseCase.trackProperties(
                    Event.PRR_SCREEN_TAP,
                    listOf(Page.REVIEW_YOUR_DETAILS, Button.EDIT_DATE_OF_BIRTH)
                )
                if (dateToken != null) DateOfBirth(dateToken)
                else OverviewLandingState.Default.INSTANCE
            }
            // This follows the NAME branch: a rejected address row sends LoadingState without
            // tracking, and otherwise the tap is tracked and SuccessState is sent.
            TaskInteraction.ADDRESS -> {
                val hasEditedTask = content?.tasks
                    ?.filterIsInstance<AddressTaskRow>()
                    ?.any { it.isDocumentRejected } == true
                if (hasEditedTask) {
                    LoadingState.INSTANCE
                } else {
                    analyticsUseCase.trackProperties(
                        Event.PRR_SCREEN_TAP,
                        listOf(Page.REVIEW_YOUR_DETAILS, Button.EDIT_ADDRESS)
                    )
                    SuccessState.INSTANCE
                }
            }
        }
        navigationChannel.trySend(event)
    }


    /**
     * Rebuilds Content so that only ctaState changes and every other field carries over. It does
     * nothing when the screen is not yet showing Content.
     */
    private fun setCtaState(state: CtaState) {
        val current = uiState.value as? OverviewState.Content ?: return
        uiState.value = OverviewState.Content(
            tasks = current.tasks,
            ctaState = state,
            areTasksUnavailable = current.areTasksUnavailable,
            onCtaClicked = current.onCtaClicked
        )
    }

    /**
     * Resets the screen to Loading before each fetch. A successful status starts the user-detail
     * observation with its tasks, and a failure shows Error.
     */
    fun initialize() {
        uiState.value = OverviewState.Loading
        analyticsUseCase.trackProperties(Event.PRR_SCREEN, listOf(Page.REVIEW_YOUR_DETAILS))
        viewModelScope.launch {
            val result = riskReviewRepository.getRiskReviewStatus()
            result.onSuccess { getUser(it.tasks) }
            result.onFailure { handleLoadFailure() }
        }
    }

    private fun getUser(reviewTasks: List<ReviewTask>) {
        viewModelScope.launch {
            // collectLatest cancels an unfinished renderTasks when new user details arrive, then
            // re-renders with the same review tasks.
            userRepository.observeUserDetails(false).collectLatest { renderTasks(it, reviewTasks) }
        }
    }

    private fun handleLoadFailure() {
        uiState.value = OverviewState.Error
    }

    private suspend fun renderTasks(userDetails: UserDetails, tasks: List<ReviewTask>) {
        val saved = riskReviewRepository.getSavedTasks()
        val allUnavailable = tasks.areAllTasksUnavailable()
        val taskItems = tasks.map { buildTaskItem(it, userDetails, saved) }
        // The CTA state follows the first matching rule. Any FAILED task gives DISABLED. Otherwise
        // any task still ACTION_REQUIRED or READY_TO_SUBMIT gives ENABLED. Otherwise it is HIDDEN.
        // For example, [COMPLETED, READY_TO_SUBMIT] gives ENABLED, [PENDING, COMPLETED] gives
        // HIDDEN, and an empty list gives HIDDEN.
        val ctaState = when {
            tasks.any { it.state == TaskState.FAILED } -> CtaState.DISABLED
            tasks.any { it.state != TaskState.COMPLETED && it.state != TaskState.PENDING } -> CtaState.ENABLED
            else -> CtaState.HIDDEN
        }
        // Hands over onConfirmClicked as the CTA callback, so a click reads whatever state is
        // current at that moment.
        uiState.value = OverviewState.Content(
            taskItems,
            ctaState,
            allUnavailable,
            onCtaClicked = ::onConfirmClicked
        )
        // A saved new address that still needs its proof document leads to the upload step.
        val address = riskReviewRepository.getSavedTasks()
            .filterIsInstance<TaskSaveData.EditedAddress>()
            .firstOrNull()
        val educateNavigation =
            address != null && address.documentUri == null
        // Navigation needs both conditions: the saved edit has no documentUri, and the review's
        // first AddressVerification asks for a document.
        val addressDocumentRequired = tasks.filterIsInstance<AddressVerification>()
            .firstOrNull()
            ?.isDocumentRequired == true
        if (addressDocumentRequired && educateNavigation) {
            // The send suspends until a collector receives it, so it runs in its own
            // viewModelScope coroutine. That keeps renderTasks from blocking, and a later
            // collectLatest restart does not cancel it.
            viewModelScope.launch {
                navigationChannel.send(LoadingState.INSTANCE)
            }
        }
    }

    private fun buildTaskItem(
        task: ReviewTask, userDetails: UserDetails,
        savedTasks: List<TaskSaveData>,
    ): TaskItem = when (task) {
        is AddressVerification -> {
            // Only the first saved EditedAddress is used, even if more than one is stored.
            val newAddress =
                savedTasks.firstOrNull { it is TaskSaveData.EditedAddress } as? TaskSaveData.EditedAddress
            // The address text is chosen in order. It is empty when a document is required and the
            // saved edit already has a document uri. It is the edited address (or empty) when no
            // document is required. Otherwise it is the profile address, which includes a saved
            // edit that still lacks its required document.
            val formattedAddress = if (newAddress != null && task.isDocumentRequired && newAddress.documentUri.isNotNullOrEmpty()) {
                ""
            } else if (newAddress != null && !task.isDocumentRequired) {
                newAddress.newAddress?.formattedAddress ?: ""
            } else {
                userDetails.address.formattedAddress
            }
            // The row is editable when ACTION_REQUIRED or FAILED, or when READY_TO_SUBMIT with no
            // document requirement. isDocumentRejected, which onTaskTapped's ADDRESS branch
            // checks, is true only for FAILED with a document required.
            AddressTaskRow(
                address = formattedAddress,
                isEditable = task.state == TaskState.ACTION_REQUIRED
                        || task.state == TaskState.FAILED
                        || (task.state == TaskState.READY_TO_SUBMIT && !task.isDocumentRequired),
                subtitleState = when (task.state) {
                    TaskState.ACTION_REQUIRED -> null
                    TaskState.PENDING -> UploadStatus.Pending(subtitle = StringKeys.kycOverview_addressPending)
                    TaskState.FAILED -> UploadStatus.Failed(subtitle = StringKeys.kycOverview_documentResubmissionRequired)
                    TaskState.COMPLETED -> UploadStatus.Completed(subtitle = StringKeys.doneKey)
                    TaskState.READY_TO_SUBMIT -> UploadStatus.ReadyToSubmit(subtitle = StringKeys.kycOverview_readyForUploadDocument)
                },
                isDocumentRequired = task.isDocumentRequired,
                isDocumentRejected = task.state == TaskState.FAILED && task.isDocumentRequired,
                onTypedClick = ::onTaskTapped
            )
        }

        is IdentityVerification ->
            DateOfBirthTaskRow(
                date = LocalDate.parse(userDetails.birthDate, DateTimeFormatter.ISO_DATE),
                token = task.providerToken,
                isEditable = task.state == TaskState.ACTION_REQUIRED
                        || task.state == TaskState.FAILED,
                subtitleState = when (task.state) {
                    TaskState.ACTION_REQUIRED -> null
                    TaskState.PENDING -> null
                    TaskState.FAILED -> null
                    TaskState.COMPLETED -> UploadStatus.Completed(subtitle = StringKeys.doneKey)
                    TaskState.READY_TO_SUBMIT -> UploadStatus.ReadyToSubmit(subtitle = StringKeys.kycOverview_readyForUploadDocument)
                },
                uploadData = savedTasks.firstOrNull { it is TaskSaveData.IxsafenDocuments },
                onTypedClick = ::onTaskTapped)
        is NameChangeVerification ->
            LegalNameTaskRow(
                name = if (task.state == TaskState.READY_TO_SUBMIT) "" else "${userDetails.firstName} ${userDetails.lastName}",
                isEditable = task.state == TaskState.ACTION_REQUIRED
                        || task.state == TaskState.FAILED,
                subtitleState = when (task.state) {
                    TaskState.ACTION_REQUIRED -> null
                    TaskState.PENDING -> UploadStatus.Pending(subtitle = StringKeys.kycOverview_nameDocumentSubmitted)
                    TaskState.FAILED -> UploadStatus.Failed(subtitle = StringKeys.kycOverview_documentResubmissionRequired)
                    TaskState.COMPLETED -> null
                    // READY_TO_SUBMIT picks its subtitle from isDocumentSupplied.
                    TaskState.READY_TO_SUBMIT -> if (task.isDocumentSupplied) {
                        UploadStatus.ReadyToSubmit(subtitle = StringKeys.kycOverview_readyForUploadDocument)
                    } else {
                        UploadStatus.ReadyToSubmit(subtitle = StringKeys.kycOverview_updatePendingReview)
                    }
                },
                isDocumentRejected = task.state == TaskState.FAILED,
                onTypedClick = ::onTaskTapped,
            )
    }

    /**
     * When every task is unavailable, it only sends EmptyState: there is no analytics, no LOADING
     * and no submit. Otherwise it tracks the tap, shows LOADING, and submits in viewModelScope.
     */
    private fun onConfirmClicked() {
        val allUnavailable =
            ((uiState.value as? OverviewState.Content)?.areTasksUnavailable == true)
        if (allUnavailable) {
            navigationChannel.trySend(EmptyState.INSTANCE)
            return
        }
        analyticsUseCase.trackProperties(Event.PRR_SCREEN_TAP, listOf(Page.REVIEW_YOUR_DETAILS, Button.CONFIRM_DETAILS))
        setCtaState(CtaState.LOADING)
        viewModelScope.launch { submitRiskReview() }
    }

    private suspend fun submitRiskReview() {
        val result = submitReviewUseCase.submitReview()
        result.onSuccess { event ->
            when (event) {
                is KycViewEvent.ReviewSubmitted -> {
                    // areChecksInProgress chooses CHECKS_UNDER_REVIEW; otherwise CHECKS_COMPLETED
                    // is used. Either mode is sent as Success.
                    val mode = if (event.areChecksInProgress) {
                        Mode.CHECKS_UNDER_REVIEW
                    } else {
                        Mode.CHECKS_COMPLETED
                    }
                    navigationChannel.trySend(Success(mode))
                }
            }
        }
        result.onFailure {
            // Re-enables the CTA so the user can retry, then sends Default.
            setCtaState(CtaState.ENABLED)
            navigationChannel.trySend(OverviewLandingState.Default.INSTANCE)
        }
    }

    /**
     * Merges the picked file into the saved address edit. Nothing is saved when isNotNullOrEmpty
     * rejects the uri.
     */
    fun onAddressDocumentPicked(document: AddressFileResult) {
        val currentTask = riskReviewRepository
            .getSavedTasks()
            .filterIsInstance<TaskSaveData.EditedAddress>()
            .firstOrNull()
        if (currentTask != null && document.uri.isNotNullOrEmpty()) {
            // An existing edit keeps its other fields through copy and gains the uri and mimeType.
            riskReviewRepository.saveTask(
                currentTask.copy(
                    documentUri = document.uri,
                    mimeType = document.mimeType
                )
            )
        } else if (document.uri.isNotNullOrEmpty()) {
            // With no saved edit, it stores a new EditedAddress that carries only the document
            // uri. The mimeType is not set here.
            riskReviewRepository.saveTask(
                TaskSaveData.EditedAddress(
                    documentUri = document.uri
                )
            )
        }
    }
}
