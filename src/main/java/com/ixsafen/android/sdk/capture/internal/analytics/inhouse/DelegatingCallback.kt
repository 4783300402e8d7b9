/*
 * Dispatches many callback interfaces through one class: each instance holds a target and an
 * integer kind. Every interface method either switches on kind or ignores it, casts target and its
 * argument to the types that branch expects, and forwards to a helper or a member of that type. A
 * kind paired with the wrong target fails at the cast with ClassCastException. In each when, any
 * kind without its own branch falls to the else branch.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import android.hardware.Camera
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetFaceDetectionModuleAvailabilityUseCase
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.AnalyticsRequest
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.IxsafenAnalyticsApi
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.internal.util.logging.network.LoggerRequest
import com.ixsafen.android.sdk.capture.internal.util.logging.network.IxsafenLoggerApi
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenter
import com.ixsafen.android.sdk.capture.ui.IxsafenPresenterInitializer
import com.ixsafen.android.sdk.capture.ui.camera.CaptureUploadService
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.MediaCaptureCallback
import com.ixsafen.android.sdk.capture.ui.camera.NfcPropertiesService
import com.ixsafen.android.sdk.capture.ui.camera.TorchMode
import com.ixsafen.android.sdk.capture.ui.camera.capture.VideoCaptureConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.CaptureFlowPresenter
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesRepository
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.UnknownLivenessChallengeException
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingPresenter
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingView
import com.ixsafen.android.sdk.capture.ui.camera.rx.DocumentCaptureDelayTransformer
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionState
import com.ixsafen.android.sdk.capture.ui.restricteddocument.host.RestrictedDocumentHostFragment
import com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentFragment
import com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentRepository
import com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentViewModel
import com.ixsafen.android.sdk.capture.utils.Visibility
import com.ixsafen.android.sdk.capture.utils.shouldEmit
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubblePresenter
import com.ixsafen.api.client.IxsafenAPIClient
import com.ixsafen.api.client.data.DocumentFeatures
import com.ixsafen.api.client.data.LiveVideoChallenges
import com.ixsafen.api.client.data.NfcProperties
import com.ixsafen.api.client.exception.GeoblockedException
import com.ixsafen.api.client.exception.HttpParsedException
import com.ixsafen.api.client.exception.TokenExpiredException
import com.renterio.analytics.events.LinkBrainScreenEvents
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountFragment
import com.renterio.app.features.linkedaccount.ui.manualLinkedAccount.ManualLinkedAccountEvent
import com.renterio.app.features.linkedaccount.ui.manualLinkedAccount.ManualLinkedAccountFragment
import com.renterio.brain.ui.analytics.BrainOnboardingEvents
import com.renterio.brain.ui.fragment.BrainFragment
import com.renterio.brain.ui.models.BrainView
import com.renterio.chat.ui.ChatFragment
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.list_item.PlumScreenTitleView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

/**
 * One callback object for several listener types; [kind] selects the handler
 * and [target] is the object that handler works on.
 */
internal class DelegatingCallback(
        @JvmField val target: Any,
        @JvmField val kind: Int
) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?>,
        CameraSource.SetParametersCallback,
        CameraSource.PictureCallback,
        SingleOnSubscribe<Any?>,
        PlumToolbar.RightClickListener,
        PlumScreenTitleView.ButtonClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Consumer entry point. Kinds 3, 6, 10 and 15 to 19 have their own handlers. Every other kind
     * is handled as a validation-bubble view receiving a Visibility.
     */
    override fun accept(t: Any?) {
        when (kind) {
            3 -> IxsafenPresenter.onFaceDetectionAvailability(
                    target as IxsafenPresenter, t as GetFaceDetectionModuleAvailabilityUseCase.Result)
            6 -> CaptureUploadService.onUploadError(target as CaptureUploadService, t as Throwable)
            10 -> (target as LivenessChallengesLoadingPresenter.View)
                    .setScreenState(t as LivenessChallengesLoadingView.ScreenState)
            15 -> PlaybackControlsVideoPlayerView.onProgressUpdate(
                    target as PlaybackControlsVideoPlayerView, t as Long)
            // The list is cast as List<*>, so the element type is not checked here.
            16 -> NfcHostFragment.onItemsLoaded(target as NfcHostFragment, t as List<*>)
            17 -> RestrictedDocumentSelectionFragment.renderState(
                    target as RestrictedDocumentSelectionFragment, t as RestrictedDocumentSelectionState)
            18 -> RestrictedDocumentHostFragment.onSelectionState(target as RestrictedDocumentHostFragment,
                    t as RestrictedDocumentSelectionState)
            19 -> UserConsentFragment.renderViewState(target as UserConsentFragment, t as UserConsentViewModel.ViewState)
            else -> (target as CaptureValidationBubblePresenter.View).renderVisibility(t as Visibility)
        }
    }

    /**
     * kinds 0 to 24 map a value. Every other kind is treated as error handling: value must be a
     * Throwable and target an IxsafenAPIClient.
     */
    @Throws(UnknownLivenessChallengeException::class)
    override fun apply(value: Any?): Any? = when (kind) {
        // Uses the incoming request as the argument and returns whatever the API call returns as
        // the mapped value.
        0 -> (target as IxsafenAnalyticsApi).track(value as AnalyticsRequest)
        // The target here is a Completable, not a service instance; the helper pairs it with the
        // Boolean value.
        1 -> AnnouncementService.completableFor(target as Completable, value as Boolean)
        2 -> (target as IxsafenLoggerApi).log(value as LoggerRequest)
        4 -> IxsafenPresenterInitializer.onRemoteConfig(target as IxsafenPresenterInitializer, value as IxsafenRemoteConfig)
        // The kind 5 branch uses the remote config as the target and the Boolean as the value, the
        // reverse of kind 4.
        5 -> IxsafenPresenterInitializer.withRemoteConfig(target as IxsafenRemoteConfig, value as Boolean)
        7 -> NfcPropertiesService.combineNfcProperties(target as DocumentFeatures, value as NfcProperties)
        9 -> LivenessChallengesRepository.mapChallenges(
                target as LivenessChallengesRepository, value as LiveVideoChallenges)
        11 -> DocumentCaptureDelayTransformer.delayFrame(target as DocumentCaptureDelayTransformer,
                value as DocumentDetectionFrame)
        23 -> CaptureValidationBubblePresenter.mapTimerToVisibility(
                target as Visibility, value as Long)
        // The target is the companion object itself, and the value is an untyped map passed
        // through unchanged.
        24 -> (target as DocumentProcessingResults.Companion).mapFromValidationTypeToResult(value as Map<*, *>)
        else -> {
            // Turns HTTP failures into the API client's typed exceptions
            var error = value as Throwable
            // If the target is not an IxsafenAPIClient, this cast throws out of apply instead of
            // being turned into an error Single.
            val client = target as IxsafenAPIClient
            if (error is HttpException) {
                val httpException = error
                // The parser may return null, so each branch below checks both data and data.error
                // before reading the type.
                val data = client.errorParser.parseErrorData(httpException.response())
                // Either token type becomes TokenExpiredException whatever the status code. For
                // example, a 401 with "authorization_error" maps to TokenExpiredException.
                error = if (data != null && data.error != null && ("expired_token" == data.error.type
                                || "authorization_error" == data.error.type)) {
                    TokenExpiredException()
                } else if (data != null && data.error != null && httpException.code() == 403
                        && data.error.type.equals("geoblocked_request")) {
                    // This needs both status 403 and the type "geoblocked_request". A 400 with
                    // that type falls through to HttpParsedException.
                    GeoblockedException()
                } else {
                    // Also covers a null parse result, which is wrapped as-is.
                    HttpParsedException(data)
                }
            }
            // Throwables that are not HTTP errors pass through unchanged. The error is returned
            // inside a failing Single, so the chain receives an error signal rather than a thrown
            // exception.
            Single.error<Any?>(error)
        }
    }

    /**
     * Ignores kind. It clears the refresh indicator on the ChatFragment's binding as soon as the
     * gesture fires.
     */
    override fun onRefresh() {
        (target as ChatFragment).binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Kind 26 opens the help sheet from LinkedAccountFragment. Any other kind sends a help
     * navigation event through the manual-linked-account view model.
     */
    override fun onRightClick() {
        when (kind) {
            26 -> {
                (target as LinkedAccountFragment).context?.let {
                    HelpSheetLauncher.show(it)
                }
            }
            else -> {
                val viewModel = (target as ManualLinkedAccountFragment).viewModel
                // The event is emitted in the view model's own scope, so its delivery is tied to
                // that view model's lifetime.
                viewModel.events.emitInScope(viewModel.viewModelScope, ManualLinkedAccountEvent.Navigation.Help)
            }
        }
    }

    /**
     * Kind 12 lets the CameraSource apply its parameters. Any other kind treats the target as a
     * TorchMode and applies it to the parameters. Either helper's return value becomes the
     * parameters handed back to the camera.
     */
    override fun call(parameters: Camera.Parameters?, camera: Camera?): Camera.Parameters? {
        return when (kind) {
            12 -> CameraSource.applyParameters(target as CameraSource, parameters, camera)
            else -> CameraSourcePreview.applyTorchMode(target as TorchMode, parameters, camera)
        }
    }

    /**
     * Ignores kind. The emitter goes straight to loadConsents, so that helper decides when the
     * Single succeeds or fails.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        UserConsentRepository.loadConsents(target as UserConsentRepository, emitter)
    }

    /**
     * Ignores kind. The image bytes and both integers are forwarded unchanged to the capture
     * callback.
     */
    override fun onPictureTaken(data: ByteArray, parameters: Int, parameters2: Int) {
        CameraSourcePreview.deliverPicture(target as MediaCaptureCallback, data, parameters, parameters2)
    }

    /**
     * Kind 8 checks a Long against the VideoCaptureConfig. Any other kind runs shouldEmit with a
     * mutable BooleanRef target, which can carry state between calls.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            8 -> CaptureFlowPresenter.isBelowStorageThreshold(target as VideoCaptureConfig,
                    value as Long)
            else -> shouldEmit(target as Ref.BooleanRef, value as Long)
        }
    }

    /**
     * Ignores kind. It first switches navigation to the linked-account screen, then tracks the
     * onboarding event and the link-error CTA event, in that order.
     */
    override fun onClick() {
        val viewModel = (target as BrainFragment).viewModel
        viewModel.navigation.value = BrainView.Navigation.LinkedAccount
        viewModel.analytics.track(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_LINKED_ACCOUNT)
        viewModel.analytics.track(LinkBrainScreenEvents.LINK_ERROR_CTA)
    }
}
