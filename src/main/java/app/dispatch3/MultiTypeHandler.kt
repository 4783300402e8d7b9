/*
 * Gathers many unrelated single-method callbacks into one class, and the constructor's kind
 * chooses how each overridden method behaves. Under apply(Any?), kind 19 rebuilds a c3.a_2 from a
 * Bundle and kind 20 writes one into a Bundle under the same keys, so the two form a matching
 * pair. The g method reads JSON objects into builders for kinds 3 to 7, and kind 6 creates a
 * second instance with kind 8 for its nested frames list. The other overrides delegate to a
 * presenter reducer, to TransportRegistrar factories, or return fixed values. The companion object
 * holds small string, hash and logging helpers.
 */
package app.dispatch3

import B0.k_2
import Cb.f_2
import Cb.s_2
import Kb.F_2
import Kb.r_2
import Kb.w_2
import Kb.x_2
import M3.l_2
import P3.o_2
import ab.h_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.foundation.layout.c_2
import androidx.work.impl.model.WorkSpec
import c3.d_2
import com.facebook.login.widget.LoginButton
import com.google.firebase.datatransport.TransportRegistrar
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCapturePresenter
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureState
import com.renterio.investments.order.common.domain.models.OrderType
import io.reactivex.rxjava3.functions.BiFunction
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.Objects
import kotlin.jvm.internal.Intrinsics
import p9.g_2
import app.dispatch7.p_2
import app.dispatch7.t_2

/**
 * Every instance has every interface method, but only the methods that switch on kind change with
 * it. If a method does not list the instance's kind, it runs its else branch. An instance built
 * for one interface therefore still answers the others with those fallback results.
 */
class MultiTypeHandler(val kind: Int) :
    H3.a_2.a_3,
    Lb.a_2.a_3,
    h_2,
    t_2,
    BiFunction<Any, Any, Any>,
    N6.a_2.a_3,
    ActivityResultCallback<Any?>,
    g_2,
    Function<Any?, Any?>,
    f_2,
    Te.a_2 {

    /**
     * Kinds 9, 17, 19, 20 and 21 have their own cases. Any other kind treats the input as a
     * nullable list and maps each element through a(), returning null when the input is null.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        9 -> input as l_2
        // Encodes the F_2 value to a String with Lb.a_2.a.a and returns that string's UTF-8 bytes.
        17 -> Lb.a_2.a.a(input as F_2).toByteArray(Charset.forName("UTF-8"))
        19 -> {
            val bundle = input as Bundle
            val builder = c3.a_2.b_2()
            // The text is stored first exactly as read. If a span list is also present, it is
            // replaced below by a Spannable carrying those spans; otherwise the plain text stays.
            val textBundle = bundle.getCharSequence(c3.a_2.r)
            if (textBundle != null) {
                builder.a = textBundle
                val spans = bundle.getParcelableArrayList<Bundle>(c3.a_2.s)

                if (spans != null) {
                    val text: Spannable = SpannableString.valueOf(textBundle)
                    for (spanBundle in spans) {
                        val spanStart = spanBundle.getInt(
                            c3.c_2.a
                        )
                        val spanEnd = spanBundle.getInt(
                            c3.c_2.b
                        )
                        val spanFlags = spanBundle.getInt(
                            c3.c_2.c
                        )
                        // A missing type key yields -1, which no case below matches, so such a
                        // span is dropped without error.
                        val spanType =
                            spanBundle.getInt(
                                c3.c_2.d,
                                -1
                            )
                        val dataBundle =
                            spanBundle.getBundle(
                                c3.c_2.e
                            )
                        // Codes 1, 2 and 3 match the codes kind 20 writes for c3.f_2, c3.h_2 and
                        // d_2 spans. Types 1 and 2 need the data bundle and throw a
                        // NullPointerException through !! when it is absent.
                        when (spanType) {
                            1 -> {
                                val data = dataBundle!!
                                // requireNonNull makes a missing string key fail here rather than
                                // build a span with null text.
                                val span: Any = c3.f_2(
                                    Objects.requireNonNull(
                                        data.getString(
                                            c3.f_2.c
                                        )
                                    ),
                                    data.getInt(c3.f_2.d)
                                )
                                text.setSpan(
                                    span,
                                    spanStart,
                                    spanEnd,
                                    spanFlags
                                )
                            }

                            2 -> {
                                val data = dataBundle!!
                                val span: Any = c3.h_2(
                                    data.getInt(c3.h_2.d),
                                    data.getInt(c3.h_2.e),
                                    data.getInt(c3.h_2.f)
                                )
                                text.setSpan(
                                    span,
                                    spanStart,
                                    spanEnd,
                                    spanFlags
                                )
                            }

                            3 -> text.setSpan(
                                d_2(),
                                spanStart,
                                spanEnd,
                                spanFlags
                            )
                        }
                    }
                    // Assigned after every span has been set, so builder.a ends up as the styled
                    // copy instead of the raw text.
                    builder.a = text
                }
            }
            // getSerializable returns null for a missing key, so the builder keeps its own
            // alignment. A stored value of another type fails the cast.
            val alignment =
                bundle.getSerializable(
                    c3.a_2.t
                ) as Layout.Alignment?
            if (alignment != null) {
                builder.c = alignment
            }
            val secondAlignment =
                bundle.getSerializable(
                    c3.a_2.u
                ) as Layout.Alignment?
            if (secondAlignment != null) {
                builder.d = secondAlignment
            }
            // A Parcelable Bitmap takes precedence. The byte form is read only when none is
            // stored, and the byte form is what kind 20 writes.
            val bitmap = bundle.getParcelable<Bitmap>(
                c3.a_2.v
            )
            if (bitmap != null) {
                builder.b = bitmap
            } else {
                val bitmapBytes =
                    bundle.getByteArray(
                        c3.a_2.w
                    )
                if (bitmapBytes != null) {
                    // decodeByteArray returns null for bytes it cannot decode, so b can still end
                    // up null.
                    builder.b = BitmapFactory.decodeByteArray(
                        bitmapBytes,
                        0,
                        bitmapBytes.size
                    )
                }
            }
            // These two values are taken only as a pair. If only one of the x and y keys exists,
            // neither e nor f is set.
            if (bundle.containsKey(c3.a_2.x) && bundle.containsKey(
                    c3.a_2.y
                )
            ) {
                builder.e =
                    bundle.getFloat(c3.a_2.x)
                builder.f =
                    bundle.getInt(c3.a_2.y)
            }
            if (bundle.containsKey(c3.a_2.z)) {
                builder.g =
                    bundle.getInt(c3.a_2.z)
            }
            if (bundle.containsKey(c3.a_2.A)) {
                builder.h =
                    bundle.getFloat(c3.a_2.A)
            }
            if (bundle.containsKey(c3.a_2.B)) {
                builder.i =
                    bundle.getInt(c3.a_2.B)
            }
            // Same pairing rule: k and j are set only when both the D and C keys exist.
            if (bundle.containsKey(c3.a_2.D) && bundle.containsKey(
                    c3.a_2.C
                )
            ) {
                builder.k =
                    bundle.getFloat(c3.a_2.D)
                builder.j =
                    bundle.getInt(c3.a_2.C)
            }
            if (bundle.containsKey(c3.a_2.E)) {
                builder.l =
                    bundle.getFloat(c3.a_2.E)
            }
            if (bundle.containsKey(c3.a_2.F)) {
                builder.m =
                    bundle.getFloat(c3.a_2.F)
            }
            // A present G turns n on, and the H check that follows turns it off again unless H is
            // stored as true. For example, G present with H absent gives n = false, while G absent
            // with H true leaves n at the builder's value. Swapping these two blocks would change
            // those results.
            if (bundle.containsKey(c3.a_2.G)) {
                builder.o =
                    bundle.getInt(c3.a_2.G)
                builder.n = true
            }
            if (!bundle.getBoolean(
                    c3.a_2.H,
                    false
                )
            ) {
                builder.n = false
            }
            if (bundle.containsKey(c3.a_2.I)) {
                builder.p =
                    bundle.getInt(c3.a_2.I)
            }
            if (bundle.containsKey(c3.a_2.J)) {
                builder.q =
                    bundle.getFloat(c3.a_2.J)
            }
            // Builds from whatever was set. Keys absent from the Bundle leave the builder's own
            // values in place.
            builder.a()
        }
        // Every scalar field is written unconditionally, so reading the Bundle back with kind 19
        // takes every containsKey branch. In particular, G is always present, so n comes back
        // equal to cue.l.
        20 -> {
            val cue = input as c3.a_2
            val bundle = Bundle()
            val cueText = cue.a
            if (cueText != null) {
                bundle.putCharSequence(
                    c3.a_2.r,
                    cueText
                )
                // Spans are collected only when the text is Spanned. A plain CharSequence is
                // stored alone, with no span list.
                if (cueText is Spanned) {
                    val text: Spanned = cueText
                    val spans = ArrayList<Bundle>()
                    // Each c3.f_2 span stores its string a and int b under the keys kind 19 reads
                    // back, and is tagged with type 1.
                    for (span in text.getSpans(0, text.length, c3.f_2::class.java)) {
                        val bundle2 = Bundle()
                        bundle2.putString(
                            c3.f_2.c,
                            span.a
                        )
                        bundle2.putInt(
                            c3.f_2.d,
                            span.b
                        )
                        spans.add(
                            c3.c_2.a(
                                text,
                                span,
                                1,
                                bundle2
                            )
                        )
                    }
                    // Each c3.h_2 span stores its three ints a, b and c under the d, e and f keys
                    // in that order, and is tagged with type 2.
                    val h2Iterator: Iterator<*> =
                        text.getSpans(0, text.length, c3.h_2::class.java)
                            .iterator()
                    while (h2Iterator.hasNext()) {
                        val span = h2Iterator.next() as c3.h_2
                        val bundle22 = Bundle()
                        bundle22.putInt(
                            c3.h_2.d,
                            span.a
                        )
                        bundle22.putInt(
                            c3.h_2.e,
                            span.b
                        )
                        bundle22.putInt(
                            c3.h_2.f,
                            span.c
                        )
                        spans.add(
                            c3.c_2.a(
                                text,
                                span,
                                2,
                                bundle22
                            )
                        )
                    }
                    // d_2 spans carry no extra fields, so null is passed as their data bundle and
                    // they are tagged with type 3.
                    val d2s =
                        text.getSpans(0, text.length, d_2::class.java)
                            .iterator()
                    while (d2s.hasNext()) {
                        spans.add(
                            c3.c_2.a(
                                text, d2s.next() as d_2, 3, null
                            )
                        )
                    }
                    // An empty list is not stored, so kind 19 then keeps the text unstyled.
                    if (spans.isEmpty().not()) {
                        bundle.putParcelableArrayList(
                            c3.a_2.s,
                            spans
                        )
                    }
                }
            }
            // Both alignments are stored even when null; kind 19 then gets null back and skips
            // them.
            bundle.putSerializable(
                c3.a_2.t,
                cue.b
            )
            bundle.putSerializable(
                c3.a_2.u,
                cue.c
            )
            // x and y are always written together, which satisfies kind 19's paired check; here
            // cue.e goes under x and cue.f under y.
            bundle.putFloat(
                c3.a_2.x,
                cue.e
            )
            bundle.putInt(
                c3.a_2.y,
                cue.f
            )
            bundle.putInt(
                c3.a_2.z,
                cue.g
            )
            bundle.putFloat(
                c3.a_2.A,
                cue.h
            )
            bundle.putInt(
                c3.a_2.B,
                cue.i
            )
            // cue.n goes under C and cue.o under D, and kind 19 reads them back into j and k.
            bundle.putInt(
                c3.a_2.C,
                cue.n
            )
            bundle.putFloat(
                c3.a_2.D,
                cue.o
            )
            bundle.putFloat(
                c3.a_2.E,
                cue.j
            )
            bundle.putFloat(
                c3.a_2.F,
                cue.k
            )
            // cue.l is stored under H and cue.m under G. Because G is always written, kind 19
            // always takes its G branch.
            bundle.putBoolean(
                c3.a_2.H,
                cue.l
            )
            bundle.putInt(
                c3.a_2.G,
                cue.m
            )
            bundle.putInt(
                c3.a_2.I,
                cue.p
            )
            bundle.putFloat(
                c3.a_2.J,
                cue.q
            )
            // The bitmap is stored as PNG bytes under w rather than as a Parcelable under v, so
            // kind 19 reaches its decode branch. PNG is lossless, so the quality argument 0 does
            // not lower image quality.
            val cueBitmap = cue.d
            if (cueBitmap != null) {
                val bitmapStream = ByteArrayOutputStream()
                d3.a_2.e(
                    cueBitmap
                        .compress(Bitmap.CompressFormat.PNG, 0, bitmapStream)
                )
                bundle.putByteArray(
                    c3.a_2.w,
                    bitmapStream.toByteArray()
                )
            }
            bundle
        }
        // Long.MIN_VALUE + 1 marks an unset time and maps to 0
        21 -> (input as P3.c_2).b.takeIf { it != -9223372036854775807L } ?: 0L
        else -> (input as List<WorkSpec.c_2>?)?.map { it.a() }
    }

    /**
     * Reducer that combines the current state with a result through DocumentCapturePresenter.a. It
     * does not depend on kind.
     */
    override fun apply(state: Any, result: Any): Any =
        DocumentCapturePresenter.a(
            state as DocumentCaptureState,
            result as DocumentCaptureResult
        )

    // Accepts the "COMM" and "MLLT" frame ids; version 2 ids have only three characters
    override fun c(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        when (kind) {
            // With version 2 only the first three ids are compared and id3 is ignored; any other
            // version needs all four to match. Every kind other than 2 returns false.
            2 -> id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)
            else -> false
        }

    /**
     * Kind 10 returns a single M3.h_2 and every other kind returns a single N3.c_2.
     */
    override fun d(): Array<p_2> = when (kind) {
        10 -> arrayOf(M3.h_2(o_2.a_2.a, 16))
        else -> arrayOf(N3.c_2())
    }

    override fun onActivityResult(result: Any?) {
        val parameters = result as m8.h_2.a_2
        val buttonValue = LoginButton.y
    }

    /**
     * Each case consumes exactly one JSON object: beginObject, one value per name, then endObject.
     * This leaves the reader just after the object, so a caller reading a list can continue.
     * Unknown names are skipped with skipValue. Names that never appear leave their builder field
     * unset for builder.a() to handle.
     */
    override fun g(reader: JsonReader): Any = when (kind) {
        3 -> {
            val builder = Kb.d_2.b_2()
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "libraryName" -> builder.b = (reader.nextString() ?: throw NullPointerException("Null libraryName"))
                    "arch" -> builder.a = (reader.nextString() ?: throw NullPointerException("Null arch"))
                    "buildId" -> builder.c = (reader.nextString() ?: throw NullPointerException("Null buildId"))
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            builder.a()
        }

        4 -> {
            val builder = Kb.g_2.b_2()
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "filename" -> builder.a = reader.nextString() ?: throw NullPointerException("Null filename")
                    "contents" -> builder.b = Base64.decode(reader.nextString(), 2) ?: throw NullPointerException("Null contents")
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            builder.a()
        }

        5 -> {
            val builder = w_2.b_2()
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "parameterKey" -> builder.b = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                    "templateVersion" -> builder.d = reader.nextLong()
                    "rolloutVariant" -> {
                        // rolloutVariant is a nested object read inline with its own builder. Its
                        // fields never mix with the outer builder's, and the finished value is
                        // assigned to builder.a.
                        val builder1 = x_2.b_2()
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "variantId" -> builder1.b = reader.nextString() ?: throw NullPointerException("Null variantId")
                                "rolloutId" -> builder1.a = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                        builder.a = builder1.a()
                    }
                    "parameterValue" -> builder.c = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            builder.a()
        }

        6 -> {
            val builder = r_2.b_2()
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "frames" -> builder.c = (Lb.a_2.d(reader, MultiTypeHandler(kind = 8)) ?: throw NullPointerException("Null frames"))
                    "name" -> builder.a = (reader.nextString() ?: throw NullPointerException("Null name"))
                    "importance" -> builder.b = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            builder.a()
        }

        7 -> {
            val builder = Kb.o_2.b_2()
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "baseAddress" -> builder.a = reader.nextLong()
                    "size" -> builder.b = reader.nextLong()
                    "name" -> builder.c = reader.nextString() ?: throw NullPointerException("Null name")
                    "uuid" -> {
                        // The uuid arrives Base64-encoded and is turned into a String with the
                        // charset F_2.a instead of being kept as bytes.
                        val bytes = Base64.decode(reader.nextString(), 2)
                        builder.d = String(bytes, F_2.a)
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            builder.a()
        }

        else -> Lb.a_2.a(reader)
    }

    override fun h(
        first: Le.b_2,
        second: Le.b_2
    ): Boolean = false

    /**
     * Kinds 24 and 25 pick TransportRegistrar.c and b, and every other kind uses
     * TransportRegistrar.a.
     */
    override fun i(container: s_2): Any = when (kind) {
        24 -> TransportRegistrar.c(container)
        25 -> TransportRegistrar.b(container)
        else -> TransportRegistrar.a(container)
    }

    companion object {
        /**
         * The Boolean is appended as the text true or false. For example, ("a", "b", "c", true,
         * "d") gives "abctrued". The builder is returned, so callers can keep appending.
         */
        fun concatWithFlag(str: String, arg1: String, arg2: String, flag: Boolean, arg3: String): StringBuilder =
            StringBuilder(str).append(arg1).append(arg2).append(flag).append(arg3)

        fun singletonMap(key: String, value: String): Map<String, String> = mapOf(Pair(key, value))

        /**
         * The value follows the message. For example, message "size=" and value 4 log "size=4" at
         * debug level under tag.
         */
        fun logDebug(value: Int, message: String, tag: String) {
            Log.d(tag, StringBuilder(message).append(value).toString())
        }

        /**
         * Reads the value at index from source and passes it through Kotlin's null check, whose
         * failure message names expression.
         */
        fun checkedBoolean(source: xv.b_2.b_3, index: Int, expression: String): Boolean {
            val value = source.c(index)
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value
        }

        /**
         * Plain Int arithmetic that wraps on overflow. For example, a hash of 10 with value 1 and
         * prime 31 gives (10 + 1) * 31 = 341.
         */
        fun hashMix(type: OrderType, value: Int, prime: Int): Int = (type.hashCode() + value) * prime

        /**
         * The prefix comes first. For example, (5, "id=") gives "id=5".
         */
        fun concatLong(lhs: Long, prefix: String): String = StringBuilder(prefix).append(lhs).toString()

        /**
         * Appends into the caller's builder, which stays changed afterwards, and returns its whole
         * contents, not just text and suffix.
         */
        fun appendWithChar(builder: StringBuilder, text: String, suffix: Char): String {
            return builder.apply {
                append(text)
                append(suffix)
            }.toString()
        }

        /**
         * The returned value comes from c_2.g(space) alone. v(key) is called on composer after
         * that value is computed and before it is returned.
         */
        fun spacedBy(
            arrangement: c_2,
            space: Float,
            composer: k_2,
            key: Int
        ): c_2.i_2 {
            val spaced = c_2.g(space)
            composer.v(key)
            return spaced
        }
    }
}
