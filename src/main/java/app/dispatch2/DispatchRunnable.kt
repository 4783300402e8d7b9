/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a numeric
 * selector and four untyped slots, and run() casts those slots to the types the chosen branch
 * expects, then performs that action on whatever thread executes the runnable. Selector values 0
 * through 15 each pick a branch, and any other value falls through to the final branch, which runs
 * a click prediction. Because every slot is Any?, storing the wrong kind of object for a selector
 * shows up as a ClassCastException only when run() executes, not at construction.
 */
package app.dispatch2

import android.graphics.Canvas
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.view.View
import android.view.Window
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.g_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.k_2
import androidx.camera.view.w_2
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkDatabase
import app.animation.StoryData
import app.callback.ScheduleCallback
import app.capture.CaptureCallbacks
import app.concurrent.Futures
import app.concurrent.TransformFuture
import app.config.ConfigKeyProvider
import app.crash.ErrorReporter
import app.executor.ExecutorProvider
import app.model.ModelRunner
import app.parsing.JsonSetParser
import app.scheduler.EventScheduler
import app.session.SessionHandle
import app.session.SessionOwner
import app.stream.StreamDispatcher
import app.stream.StreamSink
import app.stream.StreamSource
import app.suggest.FeatureBuilder
import app.suggest.PredictionClickListener
import app.suggest.PredictionHistory
import app.tasks.DispatchTask
import app.transport.TransportEvent
import app.transport.TransportTarget
import app.workid.WorkId
import app.workschedule.WorkScheduler
import app.workschedule.WorkSchedulers
import com.fentavio.peltedor.PeltedorView
import com.google.common.util.concurrent.ListenableFuture
import com.ixsafen.android.sdk.capture.flow.FlowStepDirection
import com.ixsafen.android.sdk.capture.internal.camera.IxsafenCamera
import com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import io.sentry.C_2
import io.sentry.ILogger
import io.sentry.android.core.EnvelopeFileObserverIntegration
import io.sentry.android.core.internal.util.h_2
import io.sentry.android.core.v_2
import io.sentry.h1_2
import io.sentry.m1_2
import org.json.JSONObject
import processing.QueueItemType
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * Runs one of several deferred tasks; [taskType] selects the task and the
 * other properties carry its arguments.
 */
class DispatchRunnable(
    val taskType: Int,
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val extraArg: Any?
) : Runnable {

    /**
     * Selectors are compared in order by equality on taskType. Only the matching branch does any
     * work, and nothing is returned to the caller.
     */
    override fun run() {
        if (taskType == 0) {
            (target as ImageCapture).H(argument as ImageCapture.m_2, extra as Executor, extraArg as ImageCapture.l_2)
        } else if (taskType == 1) {
            val savedCallback = (target as k_2).f as g_2
            // Only a failed file write maps to error code 1; everything else is reported as 0.
            val imageCaptureError = when (argument as k_2.c_2) {
                k_2.c_2.FILE_IO_FAILED -> 1
                else -> 0
            }
            // The message comes from extra and the optional cause from extraArg. Both go with the
            // mapped code to the onError of the callback held by the saved object.
            savedCallback.a.onError(ImageCaptureException(imageCaptureError, extra as String, extraArg as Throwable?))
        } else if (taskType == 2) {
            val list = target as List<WorkScheduler>
            val configuration = extra as androidx.work.a_2
            // The work spec id is cancelled in every scheduler of the list before the same list is
            // passed to schedule. Cancellation therefore always happens before rescheduling.
            for (scheduler in list) scheduler.cancel((argument as WorkId).workSpecId)
            WorkSchedulers.schedule(configuration, extraArg as WorkDatabase, list)
        } else if (taskType == 3) {
            PeltedorView.c(target as PeltedorView, argument as StoryData, extra as List<String?>?, extraArg as QueueItemType?)
        } else if (taskType == 4) {
            val textureView = target as w_2
            TagLogger.log("TextureViewImpl", "Safe to release surface.")
            // The listener is invoked and then cleared, so a second release through this view does
            // not call it again.
            val listener = textureView.l
            if (listener != null) {
                listener.a()
                textureView.l = null
            }
            (argument as Surface).release()
            // The view's two stored references are cleared only when they are the very objects
            // passed in (identity comparison). A different reference stored there in the meantime
            // is kept.
            if (textureView.g === extra) textureView.g = null
            if (textureView.h === extraArg) textureView.h = null
        } else if (taskType == 5) {
            CameraX.g(target as CameraX, argument as TransformFuture<*>, extra as IxsafenCamera.CameraFacing, extraArg as Function1<Any?, Unit>)
        } else if (taskType == 6) {
            IxsafenActivity.z(target as IxsafenActivity, argument as FlowStepDirection, extra as Fragment, extraArg as String?)
        } else if (taskType == 7) {
            val envelopeFileObserverIntegration = target as EnvelopeFileObserverIntegration
            val hub = argument as C_2
            val options = extra as m1_2
            val directoryPath = extraArg as String
            // The flag check and the call happen while the same lock is held, so the flag cannot
            // change between them. When the flag is already set, nothing runs.
            synchronized(envelopeFileObserverIntegration.d) {
                if (!envelopeFileObserverIntegration.c) {
                    envelopeFileObserverIntegration.f(hub, options, directoryPath)
                }
            }
        } else if (taskType == 8) {
            val window = target as Window
            val peekDecorView = window.peekDecorView()
            // When the window has no decor view yet, the callback is not replaced and the helper
            // is not called.
            if (peekDecorView != null) {
                window.setCallback(argument as Window.Callback)
                h_2.a(peekDecorView, extra as Runnable, extraArg as v_2)
            }
        } else if (taskType == 9) {
            val view = target as View
            val canvas = argument as Canvas
            val logger = extra as ILogger
            val countDownLatch = extraArg as CountDownLatch
            // The latch is counted down on every path: after a successful draw, after a draw
            // failure that was logged, or just before rethrowing when logging itself throws. A
            // thread waiting on it is released in each case.
            try {
                view.draw(canvas)
            } catch (e: Throwable) {
                try {
                    logger.b(h1_2.ERROR, "Taking screenshot failed (view.draw).", e)
                } catch (logError: Throwable) {
                    countDownLatch.countDown()
                    throw logError
                }
            }
            countDownLatch.countDown()
        } else if (taskType == 10) {
            // Only the entry's id, not the entry itself, is passed to the dispatcher together with
            // the item and the sink.
            val id = (target as StreamDispatcher.Entry).id
            (argument as StreamDispatcher).dispatch(id, extra as StreamSource.Item, extraArg as StreamSink)
        } else if (taskType == 11) {
            val owner = target as SessionOwner
            val releasedSessions = owner.releasedSessions
            val session = argument as SessionHandle
            // The session leaves the owner's released set before its release is started, and the
            // returned future is kept for the combined wait below.
            releasedSessions.remove(session)
            val releaseFuture = owner.releaseSession(session)
            val deferrableSurface = extra as DeferrableSurface
            deferrableSurface.a()
            // The release future and the wrapped surface future are combined, and the runnable
            // from extraArg is attached through whenDone on the direct executor.
            Futures.allAsListPartial(
                Arrays.asList<ListenableFuture<*>>(
                    *arrayOf<ListenableFuture<*>>(
                        releaseFuture,
                        Futures.nonCancellationPropagating(deferrableSurface.e)
                    )
                )
            ).whenDone(extraArg as Runnable, ExecutorProvider.direct())
        } else if (taskType == 12) {
            (target as CaptureCallbacks.Forwarder).callback.onCaptureCompleted(argument as CameraCaptureSession, extra as CaptureRequest, extraArg as TotalCaptureResult)
        } else if (taskType == 13) {
            (target as CaptureCallbacks.Forwarder).callback.onCaptureProgressed(argument as CameraCaptureSession, extra as CaptureRequest, extraArg as CaptureResult)
        } else if (taskType == 14) {
            (target as CaptureCallbacks.Forwarder).callback.onCaptureFailed(argument as CameraCaptureSession, extra as CaptureRequest, extraArg as CaptureFailure)
        } else if (taskType == 15) {
            val transportTarget = argument as TransportTarget
            val callback = extra as ScheduleCallback
            val event = extraArg as TransportEvent
            val scheduler = target as EventScheduler
            val logger = EventScheduler.logger
            try {
                // The backend is looked up by the target's backend name. A missing entry is
                // reported to the callback as an IllegalArgumentException instead of being thrown.
                val transportBackend = scheduler.backends[transportTarget.backendName()]
                if (transportBackend == null) {
                    val message = "Transport backend '" + transportTarget.backendName() + "' is not registered"
                    logger.warning(message)
                    callback.onScheduled(IllegalArgumentException(message))
                } else {
                    // The backend prepares the event on this thread, and a new task with selector
                    // 15 then runs through the guard. The callback receives null only after
                    // runGuarded returns without throwing.
                    scheduler.guard.runGuarded(DispatchTask(15, scheduler, transportTarget, transportBackend.prepare(event)))
                    callback.onScheduled(null)
                }
            } catch (e: Exception) {
                // Any exception from the lookup, prepare, the guard or the success callback is
                // logged and then handed to the callback.
                logger.warning("Error scheduling event " + e.message)
                callback.onScheduled(e)
            }
        } else {
            // Every taskType outside 0 to 15 reaches this branch.
            val viewData = target as JSONObject
            val buttonText = argument as String
            val listener = extra as PredictionClickListener
            val pathId = extraArg as String
            // All prediction work is skipped while the reporter marks the listener class as
            // shielded.
            if (!ErrorReporter.isShielded(PredictionClickListener::class.java)) {
                try {
                    val name: String = JsonSetParser.resolveName(ConfigKeyProvider.key())
                    // The resolved name is lowercased with the default locale, and that same
                    // lowercased string feeds both the feature and the text builders.
                    val lowerCase: String = name.lowercase(Locale.getDefault())
                    val features = FeatureBuilder.features(lowerCase, viewData)
                    val text = FeatureBuilder.text(buttonText, listener.screenName, lowerCase)
                    // The model runs only when features were built, and a null model result also
                    // ends the branch without recording anything.
                    if (features != null) {
                        val texts = arrayOf(text)
                        val predictedEvent = ModelRunner.predict(ModelRunner.Task.MTML_APP_EVENT_PREDICTION, arrayOf(features), texts)
                        if (predictedEvent != null) {
                            val predicted = predictedEvent[0]
                            // The first predicted label is recorded for the path id whatever it
                            // is. Only a label other than "other" is passed on to onPrediction.
                            PredictionHistory.record(pathId, predicted)
                            if (predicted != "other") {
                                PredictionClickListener.onPrediction(predicted, buttonText, features)
                            }
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Exceptions are already caught by the earlier clause, so only throwables that
                    // are not Exceptions, such as Errors, reach the reporter.
                    ErrorReporter.report(PredictionClickListener::class.java, e)
                }
            }
        }
    }
}
