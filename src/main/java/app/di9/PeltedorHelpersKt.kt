/*
 * Assembles a nested payload for buildPayload from the app context, device, locale and
 * PeltedorInit config, using local functions that each build one section; a generated device id is
 * stored in shared preferences on first use and reused afterwards. The remaining helpers are
 * separate utilities: index and range checks, set removal, hash spreading, a pointer-event
 * wrapper, named object-function dispatch and a lazily cached request builder. The only shared
 * state is the top-level cache used by getInstance.
 */
package app.di9

import android.content.Context
import android.os.Build
import android.util.Base64
import android.view.MotionEvent
import com.fentavio.peltedor.PeltedorInit
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.p2_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.s_2
import Z9.N5_2
import Z9.W_2
import Z9.c6_2
import Z9.m6_2
import kotlin.jvm.internal.Intrinsics
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import org.koin.core.module.Module

/**
 * The local functions capture context, init and the optional arguments, so a null init leaves
 * config-derived fields null or at defaults, such as is_test false and segments Aw.B_2.
 */
fun buildPayload(
    context: Context,
    init: PeltedorInit?,
    sessionId: String? = null,
    previewSessionId: String? = null,
    customAttributes: Aw.D_2? = null,
    abSets: LinkedHashMap<String, String>? = null,
): Aw.D_2 {
    fun Aw.E_2.payloadApp(): Aw.E_2 {
        Aw.l_2.e(this, "bundle", context.packageName.orEmpty())
        Aw.l_2.e(
            this,
            "version",
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        )
        return this
    }

    fun Aw.E_2.payloadDeviceOs(): Aw.E_2 {
        Aw.l_2.e(this, "name", "ANDROID")
        Aw.l_2.e(this, "version", Build.VERSION.RELEASE)
        return this
    }

    fun payloadDevice(): Aw.D_2 {
        val device = Aw.E_2()
        Aw.l_2.c(device, "is_test", init?.config?.isTestMode ?: false)

        // The unique id is kept in preferences under a Base64-encoded key
        val key = "stryly-was-here".toByteArray()
        val defaultValue = Base64.encodeToString(key, Base64.NO_WRAP)
        val pref = context.getSharedPreferences("stryly-id", Context.MODE_PRIVATE)

        // On the first run the lookup returns null, so Intrinsics.k is applied to a random UUID
        // and the "stryly-" prefix, Base64-encoded and stored; later calls read back the same
        // value, keeping unique_id stable until app data is cleared.
        var gaId = pref.getString(defaultValue, null)
        if (gaId == null) {
            val gaIdBytes = Intrinsics.k(UUID.randomUUID(), "stryly-").toByteArray()
            gaId = Base64.encodeToString(gaIdBytes, Base64.NO_WRAP)
            val saveGaId = pref.edit()
            saveGaId.putString(defaultValue, gaId)
            // apply() updates memory at once and writes to disk asynchronously, so a later call in
            // the same process already sees the id.
            saveGaId.apply()
        }

        Aw.l_2.e(device, "unique_id", gaId)
        Aw.l_2.e(device, "locale", context.resources.configuration.locales[0].toString())
        Aw.l_2.e(device, "make", Build.BRAND)
        Aw.l_2.e(device, "model", Build.MODEL)
        device.b(Aw.E_2().payloadDeviceOs().a(), "os")
        return device.a()
    }

    fun payloadUser(): Aw.D_2 =
        Aw.E_2().apply {
            // There are three cases: null labels give Aw.B_2, a non-empty list gives one element
            // per label in order, and anything else gives an empty list.
            val segments: Aw.k_2 = if (init?.config?.labels == null) {
                Aw.B_2
            } else if (init.config.labels.let { it == null || it.isNotEmpty() }) {
                val array = Aw.d_2()
                init.config.labels?.forEach { array.a(Aw.m_2.b(it)) }
                Aw.c_2(array.a)
            } else {
                Aw.c_2(emptyList())
            }
            b(segments, "segments")

            // ab_sets is left out entirely when abSets is null or empty.
            if (!abSets.isNullOrEmpty()) {
                b(
                    Aw.E_2().apply {
                        abSets.forEach {
                            Aw.l_2.e(this, it.key, it.value)
                        }
                    }.a(),
                    "ab_sets",
                )
            }
        }.a()

    fun payloadGeo(): Aw.D_2 {
        return Aw.E_2()
            .apply {
                Aw.l_2.e(
                    this,
                    "country",
                    context.resources.configuration.locales[0].country.uppercase(Locale.ENGLISH),
                )
            }
            .a()
    }

    fun payload(): Aw.D_2 = Aw.E_2()
        .apply {
            b(Aw.E_2().payloadApp().a(), "app")
            b(payloadDevice(), "device")
            b(payloadGeo(), "geo")

            Aw.l_2.e(this, "sdk_version", "2.18.3")

            b(payloadUser(), "user")

            Aw.l_2.e(this, "custom_parameter", init?.config?.customParameter)

            Aw.l_2.e(this, "session_id", sessionId)

            Aw.l_2.e(this, "preview_session_id", previewSessionId)

            Aw.l_2.e(this, "locale", init?.config?.locale)

            // Custom attributes come after all fixed keys, and a null customAttributes adds
            // nothing.
            customAttributes?.a?.entries?.forEach {
                b(it.value, it.key)
            }
        }.a()

    return payload()
}

fun buildModule(
    moduleDeclaration: Module.() -> Unit
): Module = Module(false).apply(moduleDeclaration)

fun Set<Any?>.resolveCandidate(
    first: Any?, second: Any?, current: Any?, isSingleValueType: Boolean
): Any? {
    // If the set contains first, that is the pick; otherwise second if the set contains it, else
    // null. If the pick is first and current equals second, the result is null; otherwise a
    // non-null current wins. Example: set {a}, first a, second b and current b give null, while
    // current null gives a.
    if (isSingleValueType) {
        val present = when {
            contains(first) -> first
            contains(second) -> second
            else -> null
        }
        return if (present == first && current == second) null else current ?: present
    }
    // A non-null current replaces the candidates with yu.z_2.C0's result when that is non-null,
    // and yu.z_2.n0 picks from the final set.
    var candidates: Set<Any?> = this
    if (current != null) {
        val withCurrent = yu.z_2.C0(yu.T_2.i(this, current))
        if (withCurrent != null) {
            candidates = withCurrent
        }
    }
    return yu.z_2.n0(candidates)
}

// Runs the block with the event's MotionEvent shifted by the given offset, then restores it
fun d1.m_2.withOffsetMotionEvent(
    offset: Long,
    block: MotionEvent.() -> Unit,
    cancel: Boolean
) {
    val motionEvent = b?.let { it.b.b }
    requireNotNull(motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
    // The action is saved before the optional cancel and restored after the block, and the
    // location is shifted back by the same S0.d_2.e and S0.d_2.f components, so the event is
    // unchanged when block returns normally.
    val action = motionEvent.action
    if (cancel) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    motionEvent.offsetLocation(-S0.d_2.e(offset), -S0.d_2.f(offset))
    motionEvent.block()
    motionEvent.offsetLocation(S0.d_2.e(offset), S0.d_2.f(offset))
    motionEvent.action = action
}

// Spreads the bits of the hash code
fun Any?.smearHash(): Int =
    (Integer.rotateLeft(((this?.hashCode() ?: 0) * -862048943L).toInt(), 15) * 461845907L).toInt()

fun callObjectFunction(
    scope: l_2,
    ob: s_2,
    context: L2_2,
    args: ArrayList<q_2>
): q_2 {
    val name = ob.a
    // A name found in scope must hold an m_2, which is invoked with context and args; a name that
    // scope lacks is rejected unless it is hasOwnProperty.
    if (scope.p(name)) {
        val value = scope.k(name)
        if (value !is m_2) {
            throw IllegalArgumentException(Db.i_2.p(name, " is not a function"))
        }
        return value.d(context, args)
    }
    if ("hasOwnProperty" != name) {
        throw IllegalArgumentException(Db.i_2.f("Object has no function ", name))
    }
    p2_2.g("hasOwnProperty", 1, args)
    val property = args[0]
    // The single argument passes through context.b.a and b() before scope.p checks it.
    if (scope.p(context.b.a(context, property).b())) {
        return q_2.z0
    }
    return q_2.A0
}

fun checkIndex(index: Int, size: Int) {
    if (index in 0 until size) {
        return
    }
    // With size 3, index 5 gets the less-than-size message and index -1 the not-negative one; a
    // negative size with a non-negative index throws IllegalArgumentException instead.
    val message = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException(android.support.v4.media.a_2.e(size, "negative size: "))
        }
        aa.G5_2.i("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        aa.G5_2.i("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun Any?.equalsNullSafe(other: Any?): Boolean =
    this === other || (this != null && this.equals(other))

@JvmField
var cache: m6_2? = null

@Synchronized
fun getInstance(token: String): c6_2 {
    val builder = N5_2()
    builder.a = token
    builder.b = true
    val flags = (builder.d.toInt() or 1).toByte()
    builder.c = 1
    builder.d = (flags.toInt() or 2).toByte()
    val request = builder.a()

    if (cache == null) {
        cache = m6_2(null)
    }
    return cache!!.b(request) as c6_2
}

fun removeAllFrom(receiver: MutableSet<Any?>, elements: Collection<Any?>): Boolean {
    var collection: Collection<Any?> = elements
    if (collection is W_2) {
        collection = collection.zza()
    }
    var changed = false
    // Iterate over the smaller side when the elements form a larger set
    if (collection is Set<*> && collection.size > receiver.size) {
        val iterator = receiver.iterator()
        while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
        return changed
    }
    for (element in collection) {
        // Using or rather than || makes remove run for every element even after a change has been
        // recorded.
        changed = changed or receiver.remove(element)
    }
    return changed
}

fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // With size 5, from 2 and to 1 give the end-before-start message, from -1 reports the start
    // index, and from 0 with to 7 reports the end index.
    if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
        throw IndexOutOfBoundsException(
            if (fromIndex in 0..size) {
                if (toIndex in 0..size) {
                    aa.G5_2.i("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                } else {
                    positionIndexMessage(toIndex, size, "end index")
                }
            } else {
                positionIndexMessage(fromIndex, size, "start index")
            }
        )
    }
}

fun positionIndexMessage(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return aa.G5_2.i("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(android.support.v4.media.a_2.e(size, "negative size: "))
    }
    return aa.G5_2.i("%s (%s) must not be greater than size (%s)", description, index, size)
}
