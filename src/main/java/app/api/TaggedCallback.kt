/*
 * Bundles many small callbacks into one class, where the integer kind chosen at construction
 * decides which branch each interface method runs. One instance can serve as a view-animator
 * listener, a task continuation, or an RxJava consumer, predicate, function or bi-function. Each
 * method switches on kind and either forwards its argument to a fixed handler or builds a value
 * from it. Every when has an else branch, so calling a method with a kind meant for another
 * interface runs that method's fallback branch. The companion object holds static helpers that
 * share no state with instances.
 */
package app.api

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.i_2
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.firebase.messaging.r_2
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.IxsafenCameraControllerImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModel
import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults
import com.ixsafen.android.sdk.capture.component.document.internal.DocumentCaptureViewInternal
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OverlayViewLayoutIdResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.DocumentOverlayImageEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.OnCameraFrameViewEventProcessor
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorGoogle
import com.ixsafen.android.sdk.capture.detector.rectangle.RectangleDetectorGoogle
import com.ixsafen.android.sdk.capture.document.supported.data.repository.RemoteSupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.internal.camera.Camera1Api
import com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.CountrySelectionPresenter
import com.ixsafen.android.sdk.capture.internal.util.ImageResult
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import hx.e_2
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import p9.g_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.definition.BeanDefinition

/** Shared callback whose behaviour is selected by [kind]. */
class TaggedCallback(
    val kind: Int,
) :
    i_2.a_2,
    TextInputLayout.e_2,
    qa.c_2,
    g_2,
    Consumer<Any>,
    Predicate<Any>,
    Function<Any, Any>,
    BiFunction<Any, Any, Any> {

    companion object {
        @JvmStatic
        fun computeSerializedSize(
            value: Int,
            size1: Int,
            size2: Int,
            size3: Int,
        ): Int {
            // Adds the three precomputed sizes to the value CodedOutputStream.w returns for value;
            // for example, w yielding 1 with sizes 2, 3 and 4 gives 10. This is plain Int
            // addition, so an overflow wraps instead of failing.
            return CodedOutputStream.w(value) + size1 + size2 + size3
        }

        @JvmStatic
        fun createApplication(
            scope: Scope?,
            scopeName: String,
            parameters: ParametersHolder?,
            parametersName: String,
            source: Scope,
        ): Application {
            // scopeName and parametersName are only the names reported if scope or parameters is
            // null; the scope handed to e_2.a is source, not scope.
            Intrinsics.checkNotNullParameter(scope, scopeName)
            Intrinsics.checkNotNullParameter(parameters, parametersName)
            return e_2.a(source)
        }

        @JvmStatic
        fun createEmptyMap(context: Context?, contextName: String): LinkedHashMap<Any?, Any?> {
            // The context is only null-checked, and each call returns a new, empty,
            // insertion-ordered map.
            Intrinsics.checkNotNullParameter(context, contextName)
            return LinkedHashMap()
        }

        @JvmStatic
        fun <T> createSubscriber(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
            // The factory registered with module is the same object that is returned, so the
            // caller holds the instance the module keeps.
            val factory = SingleInstanceFactory(definition)
            module.a(factory)
            return factory
        }

        @JvmStatic
        fun matchesRegex(pattern: String, input: String): Boolean {
            return Regex(pattern).d(input)
        }
    }

    override fun b(view: View, valueAnimator: ValueAnimator) {
        // Each branch casts the animated value to Float, so an animator that produces other value
        // types throws ClassCastException. Any kind other than 3, 4 or 5, including 0, drives
        // alpha.
        when (kind) {
            3 -> {
                view.setTranslationX(valueAnimator.getAnimatedValue() as Float)
            }
            4 -> {
                view.setTranslationY(valueAnimator.getAnimatedValue() as Float)
            }
            5 -> {
                val floatValue: Float = valueAnimator.getAnimatedValue() as Float
                view.setScaleX(floatValue)
                view.setScaleY(floatValue)
            }
            else -> {
                view.setAlpha(valueAnimator.getAnimatedValue() as Float)
            }
        }
    }

    override fun accept(t: Any) {
        // The cast runs before the kind check, so a non-Throwable argument fails for every kind;
        // kinds not listed go to CountrySelectionPresenter.e.
        val error = t as Throwable
        when (kind) {
            13 -> IxsafenCameraControllerImpl.a(error)
            15 -> DocumentCaptureViewInternal.b(error)
            16 -> DocumentCaptureViewInternal.a(error)
            26 -> Camera1Api.c(error)
            27 -> CameraX.c(error)
            else -> CountrySelectionPresenter.e(error)
        }
    }

    override fun g(task: Task<*>): Any {
        // The task is ignored and the result depends only on kind: 403 for kind 9 and -1 for every
        // other kind.
        return when (kind) {
            9 -> 403
            else -> -1
        }
    }

    override fun test(t: Any): Boolean {
        return when (kind) {
            // Kind 14 expects a head-turn view state and every other kind expects a Boolean; a
            // mismatched argument throws ClassCastException.
            14 -> ActiveVideoCaptureViewModelImpl.l(t as HeadTurnGuidanceViewModel.ViewState)
            else -> AnnouncementService.e(t as Boolean)
        }
    }

    override fun apply(t1: Any, t2: Any): Any {
        // Both branches pair the two inputs unchanged, and the casts make a wrong input type fail
        // here rather than later. Kind 20 pairs analysis results with an image result; every other
        // kind pairs overlay metrics with a detection frame.
        return when (kind) {
            20 -> Pair((t1 as DocumentAnalysisResults), (t2 as ImageResult))
            else -> Pair((t1 as OverlayMetrics), (t2 as DocumentDetectionFrame))
        }
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            11 -> {
                // Kind 11 serialises the event with encoder r_2.a into an in-memory buffer and
                // returns its bytes. If encoding throws IOException, whatever was written before
                // the failure is returned.
                val event = t as hc.b_2
                val encoder = r_2.a
                val byteArrayOutputStream = ByteArrayOutputStream()

                try {
                    encoder.a(event, byteArrayOutputStream)
                } catch (iOException: IOException) {
                    // writing into memory does not fail
                }
                byteArrayOutputStream.toByteArray()
            }
            // Each remaining kind casts its argument to the type its handler takes; any unlisted
            // kind, including kinds meant for other interfaces, is cast to Unit for
            // RemoteSupportedDocumentsRepository.b.
            17 -> OverlayViewLayoutIdResult((t as Int))
            18 -> DocumentOverlayImageEventProcessor.c((t as Long))
            19 -> OnCameraFrameViewEventProcessor.j((t as Pair<*, *>))
            21 -> FaceOnDocumentDetectorGoogle.b((t as Array<Any>))
            22 -> RectangleDetectorGoogle.g((t as Throwable))
            24 -> RectangleDetectorGoogle.j((t as Throwable))
            else -> RemoteSupportedDocumentsRepository.b((t as Unit))
        }
    }
}
