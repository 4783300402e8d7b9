/*
 * Adapts one stored function to several callback interfaces, so a single object can act as a
 * transform, an Rx consumer, a Volley listener or a success listener. Each override casts the
 * function to the type its callback expects and invokes it.
 */
package app.ixsafen

import callbacks.SuccessListener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import io.reactivex.rxjava3.functions.Consumer
import tracking.TrackingLogger
import transform.Listener4

class ResultCallback(private val function: Function1<*, *>?
, private val kind: Int) :
    Listener4,
    Consumer<DocumentProcessingResults>,
    Response.ErrorListener,
    Response.Listener<String>,
    SuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(d: Double): Double {
        // The function must return a Number, which is widened to Double, so an Int result of 3
        // becomes 3.0.
        return ((function as Function1<Double, Any?>)(d) as Number).toDouble()
    }

    @Suppress("UNCHECKED_CAST", "ThrowableNotThrown")
    override fun accept(value: DocumentProcessingResults) {
        (function as Function1<DocumentProcessingResults, Unit>)(value)
    }

    @Suppress("UNCHECKED_CAST", "ThrowableNotThrown")
    override fun onResponse(response: String) {
        (function as Function1<Boolean, Unit>?)?.invoke(true)
    }

    @Suppress("UNCHECKED_CAST", "ThrowableNotThrown")
    override fun onErrorResponse(error: VolleyError) {
        // The status code falls back to 500 when the error has no network response, and the
        // function then receives false.
        TrackingLogger.error(
            "Track event sent failed:$error:${error.networkResponse?.statusCode ?: 500}"
        )
        (function as Function1<Boolean, Unit>?)?.invoke(false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: Any?) {
        (function as Function1<Any?, Unit>)(value)
    }

}
