/*
 * Backs an account screen by loading screen state from the content use case into a StateFlow and
 * turning UI actions into one-shot effects sent through a channel. The UI observes state, collects
 * effects and must call initialize to start loading and receive any pending message. Avatar
 * actions move the avatarState part of the state between Loading, Success and Absent, with file
 * creation and upload run on the IO dispatcher. Logout runs its use case off the main thread and
 * then emits navigation to the landing screen.
 */
package com.renterio.youraccount_impl.view.viewmodels

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.platform.extensions.FileUtils
import com.renterio.subscription.analytics.SubscriptionAnalytics
import com.renterio.upload_file.ui.FileFlowType
import com.renterio.vrp.ui.analytics.VrpBannerAnalytics
import com.renterio.youraccount_impl.usecase.GetYourAccountContentUseCase
import com.renterio.youraccount_impl.usecase.LogoutUseCase
import com.renterio.youraccount_impl.usecase.UpdateUserAvatarUseCase
import com.renterio.youraccount_impl.view.model.YourAccountView
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import java.io.IOException

/**
 * pendingMessage is mutable so that initialize can consume it once; the analytics tracker is
 * public, unlike the other dependencies.
 */
public class YourAccountViewModel(
    var pendingMessage: String?,
    public val analyticsUseCase: AnalyticsTracker,
    private val logoutUseCase: LogoutUseCase,
    private val fileUtils: FileUtils,
    private val getYourAccountContentUseCase: GetYourAccountContentUseCase,
    private val updateUserAvatarUseCase: UpdateUserAvatarUseCase,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    // Set once an avatar has loaded successfully; passed on to the content use case
    private var forceRefresh: Boolean = false

    /**
     * Starts from a default State; the content use case later replaces it wholesale, while avatar
     * actions copy it and change only avatarState.
     */
    private val mutableState = MutableStateFlow(YourAccountView.State())
    val state: StateFlow<YourAccountView.State> = mutableState.asStateFlow()
    /**
     * A Channel built with no arguments has rendezvous capacity, so each trySend below succeeds
     * only if a collector is already waiting; an effect sent while nothing collects is dropped,
     * not queued.
     */
    private val effectChannel = Channel<YourAccountView.Effect>()
    /**
     * receiveAsFlow hands each effect to a single collector, so two collectors would split the
     * effects between them rather than both seeing every one.
     */
    val effects: Flow<YourAccountView.Effect> = effectChannel.receiveAsFlow()

    fun initialize() {
        // forceRefresh is read when initialize runs, so a successful avatar load only changes
        // later calls. flowOn moves the upstream work to the IO dispatcher, and launchIn collects
        // in viewModelScope. Each value emitted replaces the whole state, and an error is logged
        // and ends collection. Calling initialize again starts another collector alongside the
        // first.
        getYourAccountContentUseCase
            .getYourAccountContent(forceRefresh = forceRefresh)
            .asFlow()
            .onEach { newState ->
                mutableState.update { newState }
            }
            .catch { Logger.d(it) }
            .flowOn(context = dispatchers.io)
            .launchIn(viewModelScope)

        // The pending message is sent at most once: it is cleared right after the send, and a
        // later initialize then sends nothing even if the send was dropped.
        pendingMessage?.let { message ->
            effectChannel.trySend(
                YourAccountView.Effect.ShowOptionalMessage(message = message)
            )
            pendingMessage = null
        }
    }

    fun logout() {
        viewModelScope.launch(context = dispatchers.io) {
            logoutUseCase.logout()
        }.invokeOnCompletion {
            effectChannel.trySend(
                YourAccountView.Effect.Navigation.GoToLanding(shouldShowDeloggedMessage = true)
            )
        }
    }

    /**
     * Maps each UI action to an effect, a state update or a background job. Actions are grouped by
     * sealed subtypes, so each nested when picks the concrete action inside its group.
     */
    fun handleAction(event: YourAccountView.UIAction) {
        when (event) {
            is YourAccountView.UIAction.OnBackClicked -> {
                effectChannel.trySend(
                    YourAccountView.Effect.Navigation.GoBack
                )
            }
            is YourAccountView.UIAction.LogoutClicked -> {
                effectChannel.trySend(
                    YourAccountView.Effect.LogoutDialog
                )
            }
            is YourAccountView.UIAction.OnQuickTransferClicked -> {
                // Takes a snapshot of the quick-transfer section. For example, with destination
                // UNSUPPORTED_BANKS, the bank logo and name from that same snapshot go into the
                // effect.
                val state = state.value.quickTransfersState
                when (state.destination) {
                    YourAccountView.VrpDestination.INTRO -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.Vrp.Intro
                        )
                    }
                    YourAccountView.VrpDestination.UNSUPPORTED_BANKS -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.Vrp.UnsupportedBanks(
                                bankLogo = state.bankData.logo,
                                bankName = state.bankData.name
                            )
                        )
                    }
                    YourAccountView.VrpDestination.MANDATE_EDIT -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.Vrp.EditMandate(state.mandateId)
                        )
                    }
                    else -> {}
                }
                // Tracked on every quick-transfer tap, after any navigation effect has been sent.
                analyticsUseCase.trackEvent(
                    event = VrpBannerAnalytics.Events.QUICK_TRANSFER_TAP,
                    params = listOf(VrpBannerAnalytics.Buttons.QUICK_TRANSFERS, VrpBannerAnalytics.Pages.YOU)
                )
            }
            is YourAccountView.UIAction.Account -> {
                when (event) {
                    is YourAccountView.UIAction.Account.DocumentsClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToDocuments
                        )
                    }
                    is YourAccountView.UIAction.Account.ManageSubscription -> {
                        // The flag comes from the current state value, so before the first content
                        // load it holds whatever the default State carries.
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToManageSubscription(
                                isInfoArchOn = state.value.isAppInfoArchEnabled
                            )
                        )
                    }
                    is YourAccountView.UIAction.Account.UpdateDetailsClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToUpdateDetails
                        )
                    }
                    is YourAccountView.UIAction.Account.UpgradeClicked -> {
                        // The tap is recorded before the navigation effect is sent, so it is
                        // logged even if the effect is dropped.
                        analyticsUseCase.trackEvent(
                            event = SubscriptionAnalytics.Events.TAP,
                            params = listOf(SubscriptionAnalytics.Pages.SETTINGS, SubscriptionAnalytics.Buttons.UPGRADE)
                        )
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToSubscriptions
                        )
                    }
                    is YourAccountView.UIAction.Account.CloseClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.DoCloseAccount
                        )
                    }
                }
            }
            is YourAccountView.UIAction.Settings -> {
                when (event) {
                    is YourAccountView.UIAction.Settings.SecurityClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToSecurity
                        )
                    }
                    is YourAccountView.UIAction.Settings.PrivacyClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToPrivacy
                        )
                    }
                    is YourAccountView.UIAction.Settings.NotificationsClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToNotifications
                        )
                    }
                }
            }
            is YourAccountView.UIAction.Info -> {
                when (event) {
                    is YourAccountView.UIAction.Info.DocumentsClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToDocuments
                        )
                    }
                    is YourAccountView.UIAction.Info.OnHelpClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.ShowHelp
                        )
                    }
                    is YourAccountView.UIAction.Info.OnInfoClicked -> {
                        effectChannel.trySend(
                            YourAccountView.Effect.Navigation.GoToInfo(
                                isInfoArchOn = state.value.isAppInfoArchEnabled
                            )
                        )
                    }
                }
            }
            is YourAccountView.UIAction.UserPhoto -> {
                when (event) {
                    is YourAccountView.UIAction.UserPhoto.OnAvatarLoadedResult -> {
                        // A successful load makes the next initialize request a forced refresh. A
                        // failed load leaves forceRefresh unchanged; nothing here sets it back to
                        // false.
                        if (event.isSuccess) {
                            forceRefresh = true
                            mutableState.update { state ->
                                state.copy(avatarState = YourAccountView.AvatarState.Success)
                            }
                        } else {
                            mutableState.update { state ->
                                state.copy(avatarState = YourAccountView.AvatarState.Absent)
                            }
                        }
                    }
                    is YourAccountView.UIAction.UserPhoto.OnCameraPermissionResolved -> {
                        // Creating the JPEG file and getting its URI run on the IO dispatcher. An
                        // IOException is logged and no camera effect is sent; other exceptions are
                        // not caught here.
                        viewModelScope.launch(context = dispatchers.io) {
                            try {
                                val photoFile = fileUtils.createJpegFile()
                                val photoFileUri = fileUtils.getUriForFile(photoFile).toString()
                                effectChannel.trySend(YourAccountView.Effect.Navigation.PhotoSelection.OpenCamera(uri = photoFileUri))
                            } catch (e: IOException) {
                                Logger.d(e)
                            }
                        }
                    }
                    is YourAccountView.UIAction.UserPhoto.PhotoSourceSelected -> {
                        // PICTURE leads to taking a photo and FILE to picking an existing one.
                        when (event.type) {
                            FileFlowType.PICTURE -> {
                                effectChannel.trySend(
                                    YourAccountView.Effect.Navigation.PhotoSelection.TakePhoto
                                )
                            }
                            FileFlowType.FILE -> {
                                effectChannel.trySend(
                                    YourAccountView.Effect.Navigation.PhotoSelection.SelectPhoto
                                )
                            }
                        }
                    }
                    is YourAccountView.UIAction.UserPhoto.ImageChosen -> {
                        val imageFile = event.path
                        // A null path means no image came back, so the action is ignored.
                        if (imageFile != null) {
                            effectChannel.trySend(
                                YourAccountView.Effect.Navigation.PhotoSelection.ImagePreview(imageFile)
                            )
                        }
                    }
                    is YourAccountView.UIAction.UserPhoto.PhotoTaken -> {
                        val isFile = event.path
                        // Loading with an empty id is shown at once, before the upload starts, so
                        // the UI reflects progress straight away.
                        mutableState.update { state ->
                            state.copy(avatarState = YourAccountView.AvatarState.Loading(""))
                        }
                        viewModelScope.launch(context = dispatchers.io) {
                            // On success the state stays Loading but now carries the returned file
                            // id. On failure it becomes Absent. Within handleAction, only
                            // OnAvatarLoadedResult moves it on from Loading to Success or Absent.
                            updateUserAvatarUseCase.uploadAvatar(isFile)
                                .onSuccessSuspended { fileId ->
                                    mutableState.update { state ->
                                        state.copy(avatarState = YourAccountView.AvatarState.Loading(fileId))
                                    }
                                }.onFailureSuspended {
                                    mutableState.update { state ->
                                        state.copy(avatarState = YourAccountView.AvatarState.Absent)
                                    }
                                }
                        }
                    }
                    is YourAccountView.UIAction.UserPhoto.UserPhotoClicked -> {
                        // When adding a photo is disabled in the current state, the click does
                        // nothing.
                        if (state.value.isAddingPhotoEnabled) {
                            effectChannel.trySend(YourAccountView.Effect.Navigation.PhotoSelection.SelectSource)
                        }
                    }
                }
            }
        }
    }
}
