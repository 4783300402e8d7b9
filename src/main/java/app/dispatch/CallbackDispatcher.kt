/*
 * Adapts one object to many callback interfaces from camera, media, task, RxJava, chart, network
 * and crash-reporting code. Each override casts the stored target, and usually its argument, to
 * the type that callback needs, then forwards the work. Overrides with several bodies branch on
 * kind, and their else branch takes every kind not listed. A target and kind that do not fit the
 * interface being called fail with ClassCastException only when the callback fires.
 */
package app.dispatch

import analytics.AnalyticsConnection
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.T_2
import androidx.camera.core.l_2
import androidx.camera.core.m_2
import androidx.camera.core.o_2
import androidx.camera.video.Recorder
import app.coroutine2.CoroutineLauncher
import app.coroutine2.ScopeUtilsKt
import appcore.CoreApp
import callbackfutures.CallbackFutures
import callbacks.ResultHandler
import cameraexecutors.CameraExecutors
import camerafutures.AsyncFunction
import app.concurrent.Futures
import cameraprocessing.JpegConversionProcessor
import camerax.AnalyzedImage
import app.dispatch2.CameraXInitializer
import camerax.ImageReaderConsumer
import app.dispatch2.Logger2
import chartdata.LineSeries
import chartformat.FillLineFormatter
import chartprovider.LineSeriesProvider
import com.android.volley.VolleyError
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetFaceDetectionModuleAvailabilityUseCase
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.UploadActiveVideoCaptureUseCase
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCapturePresenter
import com.ixsafen.android.sdk.capture.internal.config.MutableIxsafenRemoteConfig
import com.ixsafen.api.client.data.SdkConfiguration
import com.renterio.ui.view.graph.spark.PlumSparkLine
import components.DependencyContainer
import components.InstanceFactory
import crashlyticsinit.CrashlyticsInitializer
import crashreporting.CrashlyticsLogger
import crashreporting.NativeSessionController
import crashreporting.NativeSessionHandler
import crashreporting.RemoteConfigSubscriber
import deferred.Transform
import deferred.TransformEvent
import failurehandling.FailureHandler
import handlers.RequestHandler
import installations.InstallationsProvider
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import itemmapping.MappedItem
import mapping.Mapper
import mediautil.MediaUtil
import playerevents.EventSource
import remoteconfig.RemoteConfigRollouts
import reportsending.ReportWithSessionId
import requestflow.ErrorHandlingBlock
import requestflow.RequestLauncher
import resultmapping.MappedResult
import seeking.SampleSeeker
import seeking.StreamMetadata
import sessions.SessionEvent
import sessions.SessionEvents
import tasks.FailureListener
import tasks.TaskContinuation
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Shared callback object: [kind] selects which callback body runs for the wrapped [target].
 */
@Suppress("UNCHECKED_CAST")
internal class CallbackDispatcher(private val target: Any, private val kind: Int) :
	SampleSeeker.LongTransform,
	ImageAnalysis.a_2,
	m_2.e_2,
	ImageCapture.i_2.b_2,
	T_2.a_2,
	CallbackFutures.CompleterBinder,
	RequestHandler,
	FillLineFormatter,
	InstanceFactory,
	okhttp3.f_2.c_2,
	ResultHandler,
	Transform.Handler,
	FailureListener,
	TaskContinuation<Any?, Any?>,
	AsyncFunction<Void?, Void?>,
	Function<Any, Any>,
	o_2.h_2,
	SingleOnSubscribe<Any>,
	Consumer<Any>,
	Mapper.ErrorCallback,
	EventSource.Observer {

	/**
	 * Converts microseconds to a sample index, timeUs * sampleRate / 1,000,000, then passes it to
	 * constrainValue with bounds 0 and totalSamples - 1; for example, 2,000,000 µs at 44100 gives
	 * 88200 before bounding.
	 */
	override fun toTargetTime(timeUs: Long): Long {
		val metadata = target as StreamMetadata
		return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
	}

	/**
	 * Kind 26 hands the SerialDisposable target and the incoming Disposable to
	 * DocumentCapturePresenter.b; any other kind updates the remote config target from an
	 * SdkConfiguration input.
	 */
	override fun accept(input: Any) {
		when (kind) {
			26 -> DocumentCapturePresenter.b(target as SerialDisposable, input as Disposable)
			else -> (target as MutableIxsafenRemoteConfig).updateFromSdkConfiguration(input as SdkConfiguration)
		}
	}

	/**
	 * Kind 8 returns the UTF-8 bytes of the encoded SessionEvent text, logging the text first.
	 * Kinds 21 and 24 pass the target and the throwable to static helpers. Kind 14 and all others
	 * return the input unchanged, and the cast rejects a wrong type.
	 */
	override fun apply(input: Any): Any {
		when (kind) {
			8 -> {
				val event = input as SessionEvent
				val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
				Log.d("EventGDTLogger", "Session Event: $encoded")
				return encoded.toByteArray(Charsets.UTF_8)
			}
			14 -> return input as MappedItem
			21 -> return ActiveVideoCaptureRepositoryImpl.d(target as ActiveVideoCaptureRepositoryImpl, input as Throwable)
			24 -> return UploadActiveVideoCaptureUseCase.b(target as Ref.ObjectRef<*>, input as Throwable)
			else -> return input as MappedResult
		}
	}

	/**
	 * The fill position is the y value of the chart's left axis; the data set and provider are not
	 * read.
	 */
	override fun getFillLinePosition(dataSet: LineSeries?, provider: LineSeriesProvider?): Float {
		val chart = target as PlumSparkLine
		return chart.axisLeft.y
	}

	/**
	 * Kind 15 stores the NativeSessionController from the event in the handler's sessionRef. Any
	 * other kind registers the target as a subscriber with the RemoteConfigRollouts the event
	 * provides.
	 */
	override fun handle(provider: TransformEvent) {
		when (kind) {
			15 -> {
				val handler = target as NativeSessionHandler
				CrashlyticsLogger.logger.debug("Crashlytics native component now available.", null)
				val nativeComponent = provider.get() as NativeSessionController
				handler.sessionRef.set(nativeComponent)
			}
			else -> {
				(provider.get() as RemoteConfigRollouts).registerSubscriber(target as RemoteConfigSubscriber)
				CrashlyticsLogger.logger.debug("Registering RemoteConfig Rollouts subscriber", null)
			}
		}
	}

	/**
	 * handleFailure runs before callback.notifyDone, and a null callback skips the notification.
	 */
	override fun onFailure(e: Exception) {
		val handler = target as FailureHandler
		handler.handleFailure(e)
		handler.callback?.notifyDone()
	}

	override fun e(info: o_2.g_2) {
		(target as Recorder).q = info
	}

	/**
	 * Kind 4 resolves the completer from reader.c(). A null result fails it with an
	 * IllegalStateException, and an IllegalStateException thrown while reading is passed on the
	 * same way.
	 */
	override fun f(reader: T_2) {
		when (kind) {
			4 -> {
				val completer = target as CallbackFutures.FutureCompleter<Any?>
				try {
					val image = reader.c()
					if (image != null) {
						// When set reports false, the image is closed here and not passed on.
						if (!completer.set(image)) {
							image.close()
						}
					} else {
						completer.setException(IllegalStateException("Unable to acquire image"))
					}
				} catch (e: IllegalStateException) {
					completer.setException(e)
				}
			}
			// Kind 5 works under the lock metadataReader.a and does nothing while metadataReader.d
			// is true. Otherwise it calls reader.h() until a null or failed call, or until
			// acquired reaches reader.f(); with f() returning 4, at most four proxies are stored
			// per callback.
			5 -> {
				val metadataReader = target as l_2
				synchronized(metadataReader.a) {
					if (!metadataReader.d) {
						var acquired = 0
						var proxy: ImageProxy?
						do {
							proxy = try {
								reader.h()
							} catch (e: IllegalStateException) {
								val tag = Logger2.truncateTag("MetadataImageReader")
								// Level 3 is Log.DEBUG, matching the Log.d call; a failed call
								// sets proxy to null, which ends the loop.
								if (Logger2.isLoggable(3, tag)) {
									Log.d(tag, "Failed to acquire next image.", e)
								}
								null
							}
							if (proxy != null) {
								acquired++
								metadataReader.i.put(proxy.P0().c(), proxy)
								metadataReader.k()
							}
						} while (proxy != null && acquired < reader.f())
					}
				}
			}
			else -> {
				// Other kinds call imageIncoming while holding consumer.lock, so it is serialized
				// with other code synchronized on that lock.
				val consumer = target as ImageReaderConsumer
				synchronized(consumer.lock) {
					consumer.imageIncoming(reader)
				}
			}
		}
	}

	/**
	 * Kind 18 returns true when task.o() is true, deleting the report file; otherwise it logs a
	 * warning and returns false. Every other kind counts the target latch down once and returns
	 * null.
	 */
	override fun then(task: Task<Any?>): Any? {
		when (kind) {
			18 -> {
				val enqueued: Boolean
				if (task.o()) {
					val report = task.result as ReportWithSessionId
					val logger = CrashlyticsLogger.logger
					logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId(), null)
					val file = report.reportFile()
					// A failed delete only logs a warning, and the result stays true.
					if (file.delete()) {
						logger.debug("Deleted report file: " + file.path, null)
					} else {
						logger.warn("Crashlytics could not delete report file: " + file.path, null)
					}
					enqueued = true
				} else {
					CrashlyticsLogger.logger.warn("Crashlytics report could not be enqueued to DataTransport", task.exception)
					enqueued = false
				}
				return enqueued
			}
			else -> {
				(target as CountDownLatch).countDown()
				return null
			}
		}
	}

	override fun subscribe(emitter: SingleEmitter<Any>) {
		GetFaceDetectionModuleAvailabilityUseCase.c(target as GetFaceDetectionModuleAvailabilityUseCase, emitter)
	}

	/**
	 * Uses neither kind nor target. CoreApp and InstallationsProvider come from get, while the
	 * native component, the analytics connection and the rollouts come from getDeferred; all five
	 * go to CrashlyticsInitializer.init.
	 */
	override fun create(container: DependencyContainer): Any? {
		val app = container.get(CoreApp::class.java)
		val nativeComponent = container.getDeferred(NativeSessionController::class.java)
		val analyticsConnector = container.getDeferred(AnalyticsConnection::class.java)
		return CrashlyticsInitializer.init(
			app,
			container.get(InstallationsProvider::class.java),
			nativeComponent,
			analyticsConnector,
			container.getDeferred(RemoteConfigRollouts::class.java),
		)
	}

	override fun j(image: AnalyzedImage) {
		(target as ImageAnalysis.a_2).j(image)
	}

	/**
	 * Kind 6 and the default store the completer on the target while holding that target's lock,
	 * then return a fixed label. Kind 10 links the target future to the completer through
	 * propagateTransform with the identity function and a direct executor, and is labelled with
	 * the future's own string.
	 */
	override fun attachCompleter(completer: CallbackFutures.FutureCompleter<Any?>): Any {
		when (kind) {
			6 -> {
				val reader = target as m_2
				synchronized(reader.a) {
					reader.k = completer
					return "ProcessingImageReader-close"
				}
			}
			10 -> {
				val identity = Futures.identityFunction
				val executor = CameraExecutors.directExecutor()
				val future = target as ListenableFuture<*>
				Futures.propagateTransform(false, future, identity, completer, executor)
				return "nonCancellationPropagating[$future]"
			}
			else -> {
				val processor = target as JpegConversionProcessor
				synchronized(processor.lock) {
					processor.closeCompleter = completer
					return "YuvToJpegProcessor-close"
				}
			}
		}
	}

	/**
	 * The error and the launcher go to an ErrorHandlingBlock, which is launched in a new scope
	 * built from launcher.context.
	 */
	override fun onError(error: VolleyError) {
		val launcher = target as RequestLauncher
		CoroutineLauncher.launch(ScopeUtilsKt.createScope(launcher.context), null, null, ErrorHandlingBlock(error, launcher, null), 3)
	}

	/**
	 * Ignores its input and kind, and returns the target's initFuture.
	 */
	override fun apply(input: Void?): ListenableFuture<Void?> {
		return (target as CameraXInitializer).initFuture
	}
}
