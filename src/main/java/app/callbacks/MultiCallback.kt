/*
 * Acts as a single callback object behind many listener, function and resolver interfaces used by
 * camera, detection, network and messaging code. Each method casts the two captured values, target
 * and arg, to the types its case needs and either forwards them to a static helper or does a small
 * job inline. Where one interface serves several uses, kind chooses the branch, and the final else
 * branch takes every kind not listed. Nothing changes after construction, so any thread may call
 * it. A kind paired with values of the wrong types only fails when the callback fires, with a
 * ClassCastException.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.os.Trace
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.C_2
import androidx.camera.core.impl.D_2
import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.j0_2
import androidx.camera.core.m_2
import androidx.camera.core.n_2
import androidx.camera.core.o_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import app.dispatch2.CameraXInitializer
import app.dispatch2.CaptureBundles
import app.dispatch2.InitRunnable
import camerax.Logger
import app.dispatch2.PendingFuture
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.f_2
import com.google.firebase.messaging.w_2
import com.google.mlkit.vision.text.Text
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.HeadTurnGuidanceVideoRepositoryImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model.ActiveVideoCaptureResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.UploadActiveVideoCaptureUseCase
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorAvcImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceVideoLocation
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.service.CameraService
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OnTakePictureRequested
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.TakePictureEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.DocumentCaptureComponentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.detector.face.FaceDetectorGoogle
import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetectorGoogle
import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult
import com.ixsafen.android.sdk.capture.detector.rectangle.RectangleDetectorGoogle
import com.ixsafen.android.sdk.capture.internal.usecase.DocumentProcessingUseCase
import com.ixsafen.android.sdk.capture.internal.util.FileCache
import com.ixsafen.android.sdk.capture.internal.util.TaskExtensionKt
import com.ixsafen.android.sdk.capture.internal.util.logging.LoggerRepository
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import com.ixsafen.android.sdk.capture.ui.camera.CapturePresenter
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrame
import com.ixsafen.android.sdk.capture.validation.DocumentCodeValidator
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationType
import components.Component
import components.Interceptor
import components.Request
import concurrent.Cancellable
import coroutines.CoroutineLauncher
import app.coroutine2.ScopeUtilsKt
import detection.Detector
import app.dispatch.CallbackDispatcher
import app.media.SurfaceProviders
import executors.ExecutorProvider
import formatting.StringFormatter
import app.concurrent.DelegatingFuture
import app.concurrent.FunctionAsyncFunction
import app.concurrent.Futures
import app.concurrent.ImmediateFuture
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import mapping.Mapper
import network.NetworkRequest
import network.NetworkRequestCoroutine
import network.NetworkRequester
import network.NetworkResponse
import observing.Observer
import provider.CameraProviderCallback
import quirks.Quirk
import quirks.QuirkRegistry
import recording.StreamUpdateRunnable
import recording.SurfaceRunnable
import runnables.CartEventTask
import tasks.Continuation
import tasks.FailureListener
import tasks.Listener
import tasks.SuccessListener
import transform.Transform
import transform.TransformEvent

/**
 * Shared callback object: [kind] selects which body runs, [target] and [arg] are the values it captured.
 */
class MultiCallback(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Cancellable.CompleterResolver, T_2.a_2, Transform.Listener, Interceptor, Function<Any?, Any?>, SurfaceProviders.SurfaceRequest.SurfaceCallback, Mapper.Callback, Observer.Subscriber, FailureListener, Listener, SingleOnSubscribe<Any?>, SuccessListener, Continuation, Consumer<Any?> {
    /**
     * Updates a Recorder's encoder surface. In the stopping, pending, initializing and idling
     * states it stores the new surface if it differs. Only the first surface, when none was stored
     * before, also sets x.x, passes the surface to outputSurface with a SurfaceRunnable run on
     * x.d, and calls x.q(). Any later replacement only goes through x.w(surface).
     */
    override fun onSurface(surface: Surface) {
        val x: Recorder = target as Recorder
        val outputSurface: o_2 = arg as o_2
        // The state check and the update both run while holding x.g's monitor, so other code that
        // synchronizes on the same object cannot change the state between them.
        synchronized(x.g) {
            Logger.debug("Recorder", "Encoder surface updated: " + surface.hashCode() + ", Current surface: " + x.j)
            when (x.h) {
                Recorder.State.STOPPING, Recorder.State.PENDING_RECORDING, Recorder.State.PENDING_PAUSED, Recorder.State.INITIALIZING, Recorder.State.IDLING -> {
                    val w: Surface? = x.w
                    // Kotlin's != calls equals here. If the encoder gives back the surface already
                    // held, nothing changes and only a debug line is logged.
                    if (w != surface) {
                        x.w(surface)
                        // A null previous surface means this is the first one, so the one-time
                        // wiring below runs once per empty-to-set change.
                        if (w == null) {
                            x.x = surface
                            outputSurface.a(surface, x.d, SurfaceRunnable(x, 0))
                            x.q()
                        }
                    } else {
                        Logger.debug("Recorder", "Video encoder provides the same surface.")
                    }
                }

                // Changing the surface while recording or paused is treated as broken state: the
                // AssertionError goes up to whoever delivered the surface. Any state not listed is
                // ignored.
                Recorder.State.RECORDING, Recorder.State.PAUSED -> throw AssertionError("Unexpected state on update of encoder surface " + x.h)

                else -> {}
            }
        }
    }

    /**
     * As an RxJava Consumer, kind 26 sends t to LoggerRepository as a Throwable together with the
     * captured list of strings. Every other kind treats t as processing results for
     * CapturePresenter.
     */
    override fun accept(t: Any?) {
        when (kind) {
            26 -> LoggerRepository.c(target as LoggerRepository, arg as List<String?>, t as Throwable?)
            else -> CapturePresenter.T(target as CapturePresenter, arg as DocumentDetectionFrame?, t as DocumentProcessingResults?)
        }
    }

    /**
     * As an RxJava Function, kind picks the helper, and t is the upstream value cast to that
     * helper's input. For example, kind 17 with a processor and a request, given a
     * TakePictureResult, returns TakePictureEventProcessor.d(processor, request, result). Any kind
     * not listed falls to CapturePresenter.m.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            17 -> TakePictureEventProcessor.d(target as TakePictureEventProcessor, arg as OnTakePictureRequested, t as CameraService.TakePictureResult)
            18 -> DocumentCaptureComponentAutoCaptureHelper.k(target as DocumentCaptureComponentAutoCaptureHelper, arg as AutoCaptureOptions, t as Pair<Any?, Any?>)
            19 -> DocumentCaptureComponentAutoCaptureHelper.h(target as DocumentCaptureComponentAutoCaptureHelper, arg as DocumentCaptureRect?, t as Pair<Any?, Any?>)
            7 -> HeadTurnGuidanceVideoRepositoryImpl.a(target as HeadTurnGuidanceVideoRepositoryImpl, arg as HeadTurnGuidanceVideoLocation, t as FileCache.CacheContents?)
            10 -> UploadActiveVideoCaptureUseCase.a(target as UploadActiveVideoCaptureUseCase, arg as Ref.ObjectRef<*>, t as ActiveVideoCaptureResult)
            // Here the parameter order is reversed: target is the array of validation types and
            // arg is the owning use case.
            24 -> DocumentProcessingUseCase.a(target as Array<OnDeviceValidationType?>?, arg as DocumentProcessingUseCase, t as DocumentDetectionFrame)
            23 -> RectangleDetectorGoogle.h(target as RectangleDetectorGoogle, arg as DocumentDetectionFrame, t as List<Pair<Any?, Any?>>)
            // Kind 27 expects t to be the error, not a value, and arg to be a Single that the
            // helper receives.
            27 -> IxsafenApiService.b(target as IxsafenApiService, arg as Single<*>?, t as Throwable?)
            else -> CapturePresenter.m(target as DocumentType, arg as CapturePresenter, t as RectDetectionResult)
        }
    }

    /**
     * Fans each event out to two listeners, target first and then arg. If the first one throws,
     * the second never sees the event.
     */
    override fun onEvent(event: TransformEvent) {
        (target as Transform.Listener).onEvent(event)
        (arg as Transform.Listener).onEvent(event)
    }

    /**
     * Kind 16 sends the failure to FaceDetectorAvcImpl and any other kind to FaceDetectorGoogle.
     * Both receive the captured SingleEmitter, so they can report the error downstream.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            16 -> FaceDetectorAvcImpl.f(target as FaceDetectorAvcImpl, arg as SingleEmitter<*>, e)
            else -> FaceDetectorGoogle.a(target as FaceDetectorGoogle, arg as SingleEmitter<*>, e)
        }
    }

    /**
     * Does not handle the response on the calling thread. It starts a NetworkRequestCoroutine in a
     * scope built from the requester's scopeContext and returns at once. The response may be null
     * and is passed through as it is.
     */
    override fun onResult(amsResponse: Any?) {
        val amsResp: NetworkResponse? = amsResponse as NetworkResponse?
        val amsRequester: NetworkRequester = target as NetworkRequester
        val multipartRequest: NetworkRequest = arg as NetworkRequest
        CoroutineLauncher.launch(ScopeUtilsKt.scopeOf(amsRequester.scopeContext), null, null, NetworkRequestCoroutine(amsResp, multipartRequest, amsRequester, null), 3)
    }

    /**
     * The argument t is ignored; the captured callback is called with the captured source instead.
     */
    override fun f(t: T_2?) {
        val source: n_2 = target as n_2
        val cb: T_2.a_2 = arg as T_2.a_2
        cb.f(source)
    }

    /**
     * Removes the captured token from owner.b while holding the owner's monitor, then returns prev
     * unchanged so the task chain goes on with the earlier result.
     */
    override fun then(prev: Task<Void?>?): Any? {
        val owner: w_2 = target as w_2
        val invalidToken = arg as String?
        synchronized(owner) {
            owner.b.remove(invalidToken)
            return prev
        }
    }

    /**
     * Unlike apply, target here holds the input (a bitmap, a frame or a task) and arg holds the
     * detector or executor. Kind 15 and kind 21 pick a face detector; every other kind goes to
     * TaskExtensionKt.c.
     */
    override fun subscribe(emitter: Detector.Emitter?) {
        when (kind) {
            15 -> FaceDetectorAvcImpl.b(target as Bitmap?, arg as FaceDetectorAvcImpl?, emitter)
            21 -> FaceDetectorGoogle.d(target as FaceDetectionFrame?, arg as FaceDetectorGoogle?, emitter)
            else -> TaskExtensionKt.c(target as Task<*>?, arg as Executor?, emitter)
        }
    }

    /**
     * Wraps the component's interceptor in a system trace section named by target. The finally
     * block ends the section even when intercept throws, so begin and end calls stay paired on
     * this thread.
     */
    override fun intercept(request: Request?): Any? {
        val interfaceName: String? = target as String?
        val component: Component = arg as Component
        try {
            Trace.beginSection(interfaceName)
            return component.interceptor.intercept(request)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Resolver for a completer-based future. The returned string is only a label; each branch
     * arranges for the completer to be settled later instead of settling it here.
     */
    override fun attachCompleter(completer: Cancellable.CompleterHandle): Any? {
        when (kind) {
            1 -> {
                val initializerImpl: CameraXInitializer = target as CameraXInitializer
                val context: Context? = arg as Context?
                val mExecutor: Executor = initializerImpl.executor
                // The start time is taken before execute, so it comes before any time the runnable
                // spends waiting in the executor's queue.
                val initStartTime: Long = SystemClock.elapsedRealtime()
                // Initialization runs on the initializer's executor; the completer goes with the
                // runnable, and this call returns without waiting.
                mExecutor.execute(InitRunnable(initializerImpl, context, mExecutor, completer, initStartTime, 0))
                return "CameraX initInternal"
            }

            6 -> {
                val instance: ProcessCameraProvider = target as ProcessCameraProvider
                val initializerImpl: CameraXInitializer? = arg as CameraXInitializer?
                synchronized(instance.a) {
                    val future = DelegatingFuture.of(instance.c)
                    val asyncFunction = CallbackDispatcher(initializerImpl, 20)
                    val executor = ExecutorProvider.directExecutor()
                    // When instance.c finishes, CallbackDispatcher produces the next future. The
                    // direct executor runs that step on whichever thread completed the first one.
                    val input = Futures.transformAsync(future, asyncFunction, executor)
                    // The final callback receives both the completer and the initializer, so the
                    // outcome of the chain settles this future.
                    Futures.addCallback(input, CameraProviderCallback(instance, completer, initializerImpl), ExecutorProvider.directExecutor())
                }
                return "ProcessCameraProvider-initializeCameraX"
            }

            2 -> {
                val instance: ImageCapture = target as ImageCapture
                val outputFileOptions: ImageCapture.h_2 = arg as ImageCapture.h_2
                instance.A.g(CallbackDispatcher(completer, 4), ExecutorProvider.mainThreadExecutor())
                synchronized(instance.o) {
                    // Check-then-set inside the lock: when several callers arrive at once, E()
                    // runs only for the first of them, while o is still empty.
                    if (instance.o.get() == null) {
                        instance.o.set(instance.E())
                    }
                }
                Logger.debug("ImageCapture", "issueTakePicture")
                // One built capture config per capture stage is collected here and issued together
                // below.
                val futureList = ArrayList<D_2>()
                // Ends early with a failed future when the capture bundle cannot be processed.
                val exceptionFuture: ListenableFuture<*> = run callback@{
                    val captureBundle: C_2
                    val captureStageTagBundleKey: String?
                    if (instance.B_3 != null) {
                        captureBundle = instance.C(CaptureBundles.defaultBundle())
                        if (instance.w == null && (captureBundle as CaptureBundles.Bundle).captureStages.size > 1) {
                            val exception: Exception = IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.")
                            // return@callback makes the failed future the value of the block. The
                            // callback at the end is still attached, so early failures come back
                            // through the same path as capture failures.
                            return@callback ImmediateFuture.Failed<Any>(exception)
                        }
                        if ((captureBundle as CaptureBundles.Bundle).captureStages.size > instance.v) {
                            val exception: Exception = IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                            return@callback ImmediateFuture.Failed<Any>(exception)
                        }
                        instance.B_3.j(captureBundle)
                        val captureProcessor: m_2 = instance.B_3
                        val executor = ExecutorProvider.directExecutor()
                        val listener = CallbackDispatcher(outputFileOptions, 2)
                        // The executor and listener are set together under the processor's lock,
                        // so no reader holding that lock sees one new and one old.
                        synchronized(captureProcessor.a) {
                            captureProcessor.u = executor
                            captureProcessor.t = listener
                        }
                        captureStageTagBundleKey = instance.B_3.p
                    } else {
                        captureBundle = instance.C(CaptureBundles.defaultBundle())
                        if ((captureBundle as CaptureBundles.Bundle).captureStages.size > 1) {
                            val exception: Exception = IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.")
                            return@callback ImmediateFuture.Failed<Any>(exception)
                        }
                        captureStageTagBundleKey = null
                    }
                    // Each config starts from instance.t's values and instance.z.f's list and adds
                    // E_3. The stage's own value is applied after the shared ones, so it is the
                    // last one set.
                    for (captureStage in (captureBundle as CaptureBundles.Bundle).captureStages) {
                        val builder = D_2.a_2()
                        val captureConfig: D_2 = instance.t
                        builder.c = captureConfig.c
                        builder.c(captureConfig.b)
                        builder.a(Collections.unmodifiableList(instance.z.f))
                        builder.a.add(instance.E_3)
                        // The two values from outputFileOptions are set only when instance.f.k()
                        // returns 256. The first one is also skipped whenever a Quirk entry is
                        // registered.
                        if (instance.f.k() == 256) {
                            if (QuirkRegistry.quirks.get(Quirk::class.java) == null) {
                                builder.b.F(D_2.h, outputFileOptions.a)
                            }
                            val rotation: Int? = outputFileOptions.b
                            builder.b.F(D_2.i, rotation)
                        }
                        builder.c(captureStage.a().b)
                        if (captureStageTagBundleKey != null) {
                            // Each stage is tagged under the same key with its own id, so its
                            // image can be matched to it.
                            builder.f.a.put(captureStageTagBundleKey, captureStage.id)
                        }
                        builder.b(instance.D_3)
                        futureList.add(builder.d())
                    }
                    // All stage configs go to a single call together with instance.n and
                    // instance.p. The resulting list future finishes as a whole.
                    val issueTakePictureTask: ListenableFuture<List<Void?>> = instance.b().d(futureList, instance.n, instance.p)
                    return@callback Futures.transformAsync(issueTakePictureTask, FunctionAsyncFunction(StringFormatter(5)), ExecutorProvider.directExecutor())
                }
                val captureTask: ListenableFuture<*> = exceptionFuture
                // Success or failure of the capture, including the early failed future, reaches
                // the completer through the i_2 callback, which runs on instance.s.
                Futures.addCallback(captureTask, androidx.camera.core.i_2(instance, completer), instance.s)
                val mainTask: ListenableFuture<*> = captureTask
                // Listens on the completer's future, so the PendingFuture wrapping the capture
                // task runs when this future ends, including by cancellation.
                completer.addListener(PendingFuture(mainTask, 0), ExecutorProvider.directExecutor())
                return "takePictureInternal"
            }

            else -> {
                val instance: VideoCapture<*> = target as VideoCapture<*>
                val encoderBuilder: j0_2.b_2 = arg as j0_2.b_2
                // The completer's hash code serves as the operation id. The same number is stored
                // as a tag and printed in the returned label.
                val operationId: Int = completer.hashCode()
                encoderBuilder.b.f.a.put("androidx.camera.video.VideoCapture.streamUpdate", operationId)
                // The flag is shared by the stream-update runnable and the completion listener, so
                // both see whether the operation has already finished.
                val isCompleted: AtomicBoolean = AtomicBoolean(false)
                val onStreamUpdate: StreamUpdateRunnable = StreamUpdateRunnable(instance, isCompleted, completer, encoderBuilder)
                val listener: Runnable = CartEventTask(4, isCompleted, encoderBuilder, onStreamUpdate)
                val executor = ExecutorProvider.directExecutor()
                // The completion listener is attached before the update callback is registered, so
                // it is in place even if the update fires right away.
                completer.addListener(listener, executor)
                encoderBuilder.b.b(onStreamUpdate)
                // For example, a completer whose hash is 0x1a2b gives the label
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]", which matches the tag
                // value stored above.
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
            }
        }
    }

    /**
     * Passes the finished task and the captured Intent to f_2.b whether the task succeeded or
     * failed.
     */
    override fun onComplete(task: Task<Void?>?) {
        val this_: f_2 = target as f_2
        val intent: Intent = arg as Intent
        f_2.b(this_, intent, task)
    }

    /**
     * The success value must be recognized text, since any other type throws here. The validator
     * and emitter may be null and are passed on as they are.
     */
    override fun onSuccess(p0: Any?) {
        val text: Text = p0 as Text
        MRZDetectorGoogle.a(target as DocumentCodeValidator?, arg as SingleEmitter<*>?, text)
    }
}
