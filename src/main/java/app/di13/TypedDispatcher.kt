/*
 * Routes several unrelated callback roles through one class, where the integer kind picks the
 * behavior for codec scoring, a resource release and several startup hooks, while other members
 * ignore kind. It also decodes image bytes into a Bitmap turned by its Orientation tag, rebuilds
 * an F_2 from a Bundle, and forwards decoder and DRM lookups. Static helpers cover string
 * building, formatting, JSON output and composer calls. Instances hold no state besides kind.
 */
package app.di13

import B0.j_2
import B0.k_2
import E8.P_2
import E8.q_2
import E8.w_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.h_2
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.misc.Logger2
import app.misc.ObserverHub
import aspects.signature.ExecutionInvocation
import com.renterio.rest.utils.buildMoshi
import d3.l_2
import e0.n_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.M_2
import m6.F_2
import q0.A1_2
import q0.U_2
import yu.B_2
import yu.z_2

// Each instance serves one callback role, selected by [kind].
class TypedDispatcher(@JvmField val kind: Int) : DrmSessionManager.DrmSessionReference, ExoMediaDrm.Provider,
    l3.b_2.a_2, MediaCodecSelector, MediaCodecUtil.f_2<Any?>, c6.g_2<Any?>,
    com.fentavio.peltedor.exoplayer2.common.b_2.a_2<com.fentavio.peltedor.exoplayer2.common.b_2>, q_2.a_2 {

    private fun discard(value: Any?) {}

    /**
     * Static helpers; none of them read kind, and each works only on its arguments.
     */
    companion object {
        @JvmStatic
        fun combineHash(value: Int, offset: Int, factor: Int): Int {
            return (value + offset) * factor
        }

        @JvmStatic
        fun createSerialized(composer: k_2): n_2 {
            val state = n_2()
            composer.p(state)
            return state
        }

        @JvmStatic
        fun wrapFailure(sink: Logger2.Sink, e: Exception): IOException {
            sink.fail(e)
            return IOException()
        }

        @JvmStatic
        fun readValue(key: Int, composer: k_2, flag: Boolean): Any? {
            composer.W(flag)
            composer.v(key)
            return composer.w()
        }

        @JvmStatic
        fun getFromEnd(offset: Int, list: ArrayList<*>): Any? {
            return list[list.size - offset]
        }

        @JvmStatic
        fun concatWithSeparators(first: Int, second: Int, prefix: String, separator: String): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun appendDouble(builder: StringBuilder, value: Double, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendList(builder: StringBuilder, list: List<*>, suffix: String): String {
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun formatLocalized(args: Array<Any?>, count: Int, locale: Locale, format: String, message: String): String {
            val result = String.format(locale, format, *args.copyOf(count))
            return result
        }

        @JvmStatic
        fun toJsonList(args: Array<Any?>, count: Int, source: B_2, type: Class<*>, list: List<*>): String {
            return buildMoshi(source, args.copyOf(count)).adapter(type).toJson(list)
        }

        @JvmStatic
        fun mapToList(factory: M_2, type: Class<*>, collection: Collection<*>, message: String): ArrayList<Any?> {
            val list = z_2.j0(collection, factory.b(type))
            return list
        }

        @JvmStatic
        fun resolveFromSource(theme: A1_2, composer: j_2, message: String): U_2 {
            val result = A1_2.a(composer)
            return result
        }

        @JvmStatic
        fun invokeWithFlags(key: Int, function: Function2<k_2, Int, Unit>, composer: k_2, first: Boolean, second: Boolean) {
            function.invoke(composer, key)
            composer.W(first)
            composer.W(second)
        }

        @JvmStatic
        fun registerListener(invocation: ExecutionInvocation) {
            ObserverHub.getInstance()
            ObserverHub.register(invocation)
        }

        @JvmStatic
        fun logMessage(prefix: String, suffix: String, tag: String) {
            l_2.f(tag, StringBuilder(prefix).append(suffix).toString())
        }
    }

    /**
     * Applies no filtering of its own: the list and any DecoderQueryException come straight from
     * MediaCodecUtil for the same mime type and flags.
     */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(mimeType: String, requiresSecure: Boolean, requiresTunnel: Boolean): List<MediaCodecInfo> {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecure, requiresTunnel)
    }

    /**
     * Only kind 14 acts, casting value to m6.z_2.c_2 and releasing its b; there a value of any
     * other type throws ClassCastException.
     */
    override fun accept(value: Any?) {
        when (kind) {
            14 -> (value as m6.z_2.c_2).b.release()
        }
    }

    override fun b(value: Any?): Int {
        val currentKind = kind
        // The cast runs before the kind check, so every kind throws ClassCastException for a value
        // that is not a MediaCodecInfo.
        val codecInfo = value as MediaCodecInfo
        when (currentKind) {
            // A higher score favors a decoder. Example: "c2.android.mp3.decoder" scores 1 under
            // kind 11 but 0 for other kinds, which only reward the OMX.google prefix.
            11 -> {
                val name = codecInfo.name
                return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    // Below SDK 26 this exact name gets -1, under every other decoder; from 26 on
                    // it scores 0 like any unprefixed name.
                    if (Util.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
                } else 1
            }
            else -> return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
        }
    }

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        // Each call delegates to h_2.d with the scheme UUID; nothing is cached here.
        return h_2.d(uuid)
    }

    @Throws(ImageDecoderException::class)
    override fun e(length: Int, data: ByteArray): Bitmap {
        var rotation = 0
        // Only the first length bytes of data are decoded; the error message quotes both data.size
        // and length.
        var bitmap: Bitmap = BitmapFactory.decodeByteArray(data, 0, length)
            ?: throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = ${data.size}, input length = $length)")
        // The same byte range is read again for orientation metadata; an IOException there becomes
        // an ImageDecoderException, so callers handle one exception type.
        val exif = try {
            ByteArrayInputStream(data, 0, length).use { stream -> L2.b_2(stream) }
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
        // Tag values 3 or 4 map to 180 degrees, 6 or 7 to 90 and 5 or 8 to 270; any other value
        // leaves the bitmap as decoded.
        when (exif.d(1, "Orientation")) {
            3, 4 -> rotation = 180
            5, 8 -> rotation = 270
            6, 7 -> rotation = 90
        }
        if (rotation != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            // A 90 or 270 turn swaps the sides, e.g. a 400x300 decode becomes 300x400; filtering
            // is off.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        }
        return bitmap
    }

    override fun f(bundle: Bundle): com.fentavio.peltedor.exoplayer2.common.b_2 {
        // The key is 0 written in base 36, which is "0".
        val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(0.toString(36))
        // A missing list yields an empty F_2 rather than an error; otherwise the Bundles are
        // converted through c6.b_2.a with W5.b_2.f and spread into the constructor.
        return if (parcelableArrayList == null) {
            F_2()
        } else {
            F_2(*c6.b_2.a(W5.b_2.f, parcelableArrayList).toTypedArray())
        }
    }

    /**
     * Every branch acts only when enabled is true, so a false call does nothing for any kind.
     */
    override fun k(enabled: Boolean) {
        when (kind) {
            17 -> {
                if (enabled) {
                    // reading the field initializes the class first
                    G8.d_2.a
                    // The three report types, paired with Db.i_2 of 8, 9 and 10, are registered
                    // only while m8.B_2.c() returns true.
                    if (m8.B_2.c()) {
                        val crashReport = q_2.b_2.CrashReport
                        q_2.a(Db.i_2(8), crashReport)
                        val errorReport = q_2.b_2.ErrorReport
                        q_2.a(Db.i_2(9), errorReport)
                        val anrReport = q_2.b_2.AnrReport
                        q_2.a(Db.i_2(10), anrReport)
                    }
                }
            }
            18 -> {
                if (enabled) {
                    // reading the field initializes the class first
                    n8.m_2.a
                    // If J8.a_2.b returns false for n8.m_2, a new n8.l_2 is added to w_2.f before
                    // w_2.d() runs; any Throwable goes to J8.a_2.a.
                    if (!J8.a_2.b(n8.m_2::class.java)) {
                        try {
                            val callback = n8.l_2()
                            w_2.f.add(callback)
                            w_2.d()
                        } catch (e: Throwable) {
                            J8.a_2.a(n8.m_2::class.java, e)
                        }
                    }
                }
            }
            // Kinds 19 to 21 each set one m8.k_2 flag to true; no branch resets it.
            19 -> if (enabled) {
                m8.k_2.o = true
            }
            20 -> if (enabled) {
                m8.k_2.p = true
            }
            21 -> if (enabled) {
                m8.k_2.q = true
            }
            else -> {
                // Handles every kind not listed above. The inner catch swallows each Exception
                // from m8.k_2.d() or the submission of P_2(8), so only other throwables such as
                // Errors reach J8.a_2.a.
                if (enabled) {
                    if (!J8.a_2.b(o8.a_2::class.java)) {
                        try {
                            try {
                                m8.k_2.d().execute(P_2(8))
                            } catch (ignored: Exception) {
                            }
                        } catch (e: Throwable) {
                            J8.a_2.a(o8.a_2::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun release() {}
}
