/*
 * Runs one deferred callback picked by kind, casting target and payload to the types that branch
 * needs. Every branch reads code as an int: a request code, a visibility value, an error or
 * sequence id, or a value passed to listener holders. Kinds 0 and 3 notify each holder in a
 * copy-on-write set, while the other kinds forward to a single object. A target or payload that
 * doesn't match the kind throws ClassCastException only when run() executes, not when the task is
 * built.
 */
package app.dispatch5

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable that performs one of several deferred callbacks, selected by [kind].
 */
class DispatchTask(
    val target: Any,
    val code: Int,
    val payload: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds the same task as the primary constructor; only the order of the code and payload
     * parameters differs.
     */
    constructor(target: Any, payload: Any?, code: Int, kind: Int) : this(target, code, payload, kind)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed during
            // the loop don't affect this pass. Holders with d set are skipped, and every other
            // holder gets c set to true before its value a is handed to payload.
            0 -> for (holder in target as CopyOnWriteArraySet<c6.o_2.c_2<Any>>) {
                if (!holder.d) {
                    // 仅当“调用点给了非 -1 的 flag/channel”时才调用 a(...)
                    if (code != -1) {
                        holder.b.a(code)
                    }
                    holder.c = true
                    val value = holder.a
                    (payload as c6.o_2.a_2<Any>).invoke(value)
                }
            }
            1 -> {
                val activity: ActivityResultRegistry = target as ComponentActivity.e
                val result = (payload as ActivityResultContract.SynchronousResult<*>).a

                // An unknown code maps to no key, and then the result is dropped without any
                // callback.
                val className: String? = activity.a[code]
                if (className != null) {
                    val launchedKey = activity.e[className]
                    if (launchedKey == null || launchedKey.a == null) { // 回调不存在，挂起结果
                        activity.g.remove(className)
                        activity.f_4.put(className, result)
                    } else {
                        val callback = launchedKey.a as ActivityResultCallback<Any?>
                        // The callback runs only if the key was still present in d, so a second
                        // delivery for the same key does nothing.
                        if (activity.d.remove(className)) {
                            callback.f(result)
                        }
                    }
                }
            }
            2 -> {
                val activity: ActivityResultRegistry = target as ComponentActivity.e
                val exception = payload as IntentSender.SendIntentException
                // The exception is carried as an extra of an Intent with the sender-request
                // action, then passed to a with code and result code 0.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                activity.a(code, 0, intent)
            }
            3 -> for (holder in target as CopyOnWriteArraySet<d3.k_2.c_2<Any>>) {
                if (!holder.d) {
                    // 仅当“调用点给了非 -1 的 flag/channel”时才调用 a(...)
                    if (code != -1) {
                        holder.b.a(code)
                    }
                    // Same steps as kind 0, applied to holders of the d3 types.
                    holder.c = true
                    val value = holder.a
                    (payload as d3.k_2.a_2<Any>).invoke(value)
                }
            }
            4 -> {
                val bundle = (target as h3.F_2.a_2).`this$0`
                val eventDispatcher = bundle.h
                val window = payload as Pair<Int, androidx.media3.exoplayer.source.i_2.b_2>
                // The pair's first and second values are passed along, with code as the third
                // argument.
                eventDispatcher.T(window.first, window.second, code)
            }
            5 -> {
                val holder = target as com.fentavio.peltedor.exoplayer2.core.drm.b_2.a_2
                val exo = payload as com.fentavio.peltedor.exoplayer2.core.drm.b_2
                exo.O(holder.a, holder.b, code)
            }
            6 -> {
                val holder = target as androidx.media3.exoplayer.drm.b_2.a_2
                val exo = payload as androidx.media3.exoplayer.drm.b_2

                exo.T(holder.a, holder.b, code)
            }
            7 -> {
                val loop = (target as androidx.profileinstaller.b_2).c
                loop.a(code, payload as Serializable)
            }
            8 -> {
                val v = target as View
                // code is applied directly as the visibility, for example 8 hides the view as
                // View.GONE. The optional callback runs after the change.
                v.visibility = code
                val cb = payload as (() -> Unit)?
                cb?.invoke()
            }
            // code becomes the sequence id passed to the capture callback. Any other kind falls
            // through to onError, with code as the error value.
            9 -> (target as w.f_2.b_2).a.onCaptureSequenceAborted(payload as CameraCaptureSession, code)
            else -> (target as w.o_2.b_2).a.onError(payload as CameraDevice, code)
        }
    }
}
