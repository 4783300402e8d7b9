/*
 * One class implements many unrelated interfaces, and the kind code given to the constructor picks
 * the behavior inside getConstructor, apply, g, create and extract. In each of those methods, an
 * else branch catches every code it does not list. The other overrides ignore kind. An instance
 * must therefore be built with the code that matches the interface it is used through, because an
 * unmatched code falls silently into the else branch. The companion object holds formatting and
 * logging helpers that share no state with instances.
 */
package app.dispatch7

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.transition.Transition
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.solnoza.payments.core.network.NetworkError
import java.lang.reflect.Constructor
import Cb.InstanceFactory
import Cb.Key
import Cb.Request
import C9.PriorityMapping
import E8.FeatureChecker
import J8.CrashShield
import Na.AbsoluteShapeSize
import Na.ClampedShapeSize
import Na.ShapeModel
import Na.ShapeSize
import q1.Source
import q8.FeatureMonitor
import qa.TaskContinuation
import qa.TaskHelper
import s9.TransportContext
import pelsafen.LibraryVersionInfo
import pelsafen.UserAgentProvider
import pelsafen.VersionComponent
import pelsafen.VersionRegistry
import w1.Holder
import w1.HolderFactory
import w1.Mode
import x6.ExoExtractor
import x6.ExoExtractorFactory
import z3.FormatExtractor
import z9.EventStore

class DispatchingHandler(@JvmField val kind: Int) :
    ExtractorFactory.ExtensionLoader.ConstructorSupplier,
    FeatureChecker.Callback, VersionComponent.ContextNameSupplier, InstanceFactory, HolderFactory,
    TaskContinuation, ExoExtractorFactory.ExtensionLoader.ConstructorSupplier, ShapeModel.SizeOperator,
    ExtractorSource, Transition.g_2, EventStore.Operation
{
    override fun getConstructor(): Constructor<*>? {
        // Classes are looked up by name, so they only need to exist at run time. A missing class
        // surfaces as ClassNotFoundException from this method.
        return when (kind) {
            0 -> Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor::class.java)
                .getConstructor()
            // invoke(null) calls the static isAvailable method. Only an exact Boolean.TRUE result
            // yields the constructor, and any other result returns null, which callers must
            // handle.
            10 -> if (java.lang.Boolean.TRUE == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
                // Unlike the no-argument constructors of the other branches, this constructor
                // takes one primitive int.
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                    .asSubclass(ExoExtractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else null
            else -> Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(ExoExtractor::class.java)
                .getConstructor()
        }
    }

    override fun apply(t: Any?): Any? {
        return when (kind) {
            23 -> {
                val db = t as SQLiteDatabase
                // Joining with events and selecting distinct rows returns each transport context
                // that has at least one event, exactly once.
                val cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", emptyArray<String>())
                val list = mutableListOf<Any>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = TransportContext.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityMapping.fromValue(cursor.getInt(2))
                        // The extras column holds Base64 text decoded with flag 0. A null column
                        // leaves extras null instead of being decoded.
                        val extras = cursor.getString(3)?.let { Base64.decode(it, 0) }
                        builder.extras = extras
                        list.add(builder.build())
                    }
                } finally {
                    // Closing in finally releases the cursor even when building a context throws
                    // partway through the rows.
                    cursor.close()
                }
                list
            }
            24 -> {
                val cursor = t as Cursor
                // Reads column 0 of the next row. An empty result gives null, not 0.
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            else -> {
                val cursor = t as Cursor
                // True when the query produced at least one row. The cursor is neither advanced
                // nor closed here.
                cursor.count > 0
            }
        }
    }

    override fun then(response: Any?): Task<*> {
        // Ignores the response and returns an already-completed task holding null.
        return TaskHelper.fromResult(null)
    }

    override fun createExtractors(): Array<Extractor> = arrayOf(FormatExtractor())

    override fun transform(size: ShapeSize): ShapeSize {
        // Reads MaskableFrameLayout.f; the value is not used.
        MaskableFrameLayout.f
        // Absolute sizes are rewrapped as ClampedShapeSize with the same value, and every other
        // ShapeSize is returned as given.
        return if (size is AbsoluteShapeSize) {
            ClampedShapeSize(size.value)
        } else {
            size
        }
    }

    override fun g(listener: Transition.f_2, transition: Transition, isReverse: Boolean) {
        // Kinds 18 to 21 each call a distinct listener method, and every other kind calls f.
        // isReverse never affects the choice.
        when (kind) {
            18 -> listener.c(transition)
            19 -> listener.e(transition)
            20 -> listener.k(transition)
            21 -> listener.a()
            else -> listener.f()
        }
    }

    override fun createHolder(source: Source): Holder {
        // Uses the default Mode regardless of kind.
        return Holder(source, Mode.Defaults.DEFAULT)
    }

    override fun create(request: Request): Any {
        when (kind) {
            6 -> {
                // Gathers every LibraryVersionInfo that the request supplies.
                val registry = request.getAll(Key.of(LibraryVersionInfo::class.java))
                var instance = VersionRegistry.instance
                // The unlocked read skips locking once the shared registry exists. The re-read
                // under the class lock stops a thread that waited on the lock from replacing an
                // instance that another thread just stored.
                if (instance == null) {
                    synchronized(VersionRegistry::class.java) {
                        instance = VersionRegistry.instance
                        if (instance == null) {
                            instance = VersionRegistry()
                            VersionRegistry.instance = instance
                        }
                    }
                }
                return UserAgentProvider(registry, instance!!)
            }
            else -> {
                // Every kind other than 6 delegates to AbtRegistrar.a.
                return AbtRegistrar.a(request)
            }
        }
    }

    override fun extract(context: Context): String {
        return when (kind) {
            2 -> {
                val appInfo = context.applicationInfo
                // A null applicationInfo yields an empty string instead of throwing.
                appInfo?.targetSdkVersion?.toString() ?: ""
            }
            3 -> {
                val appInfo = context.applicationInfo
                appInfo?.minSdkVersion?.toString() ?: ""
            }
            4 -> {
                val sdkVersion = Build.VERSION.SDK_INT
                // Checks run in order, so a device reporting several types gets the first match:
                // television, then watch, then automotive.
                when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    // The embedded feature is queried only on API 26 or later. Older devices with
                    // no earlier match get an empty string.
                    sdkVersion >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                // A null installer package name yields an empty string, and
                // FirebaseCommonRegistrar.a is not called.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                installerPackageName?.let { FirebaseCommonRegistrar.a(it) } ?: ""
            }
        }
    }

    // Both branches write the flag to FeatureMonitor.enabled through the same guard. When
    // CrashShield reports FeatureMonitor blocked, the write is skipped. Any throwable from the
    // write goes to CrashShield.handleThrowable instead of propagating.
    override fun onResult(flag: Boolean) {
        if (flag) {
            if (!CrashShield.isBlocked(FeatureMonitor::class.java)) {
                try {
                    FeatureMonitor.enabled.set(true)
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(FeatureMonitor::class.java, e)
                }
            }
        } else {
            if (!CrashShield.isBlocked(FeatureMonitor::class.java)) {
                try {
                    FeatureMonitor.enabled.set(false)
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(FeatureMonitor::class.java, e)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun joinWithSeparator(builder: StringBuilder, violations: List<*>, separator: Char): String {
            // Mutates the caller's builder by appending the list's string form and then the
            // separator. The return value includes whatever the builder already held.
            builder.append(violations)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun getCallerStackTraceElement(tag: String): Any? {
            // A fresh Throwable captures the current call stack, and its array is passed to b_2.D,
            // whose result is returned. The tag parameter is not used.
            val e = Throwable()
            val es = e.stackTrace
            return kotlin.collections.b_2.D(es)
        }

        @JvmStatic
        fun formatMessage(format: String, size: Int, tag: String, args: Array<Any>): String {
            // copyOf(size) truncates args to size entries or pads them with nulls. For example,
            // size 1 with args [a, b] formats only a. The tag parameter is not used.
            return String.format(format, *args.copyOf(size))
        }

        @JvmStatic
        fun logError(message: String, throwable: NetworkError, url: String, exception: Throwable, tag: String) {
            // Concatenates message, the NetworkError, url and exception with no separators, then
            // logs the result at error level under tag.
            Log.e(tag, StringBuilder(message).append(throwable).append(url).append(exception).toString())
        }
    }
}
