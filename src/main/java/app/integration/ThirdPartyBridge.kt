/*
 * Implements many single-method interfaces in one class, where the constructor's `kind` picks the
 * behaviour of `b` and `invoke`, and every other override is fixed. Those other overrides hand
 * their argument to a static or library call, return a constant or do nothing. The companion
 * object holds stateless static helpers that share no state with instances.
 */
package app.integration

import android.os.SystemClock
import app.components.Interceptor2
import app.components.Request
import app.dispatch5.DeviceInfo
import app.dispatch5.PhoneVerificationAnalytics
import app.dispatch6.CallbackAdapter
import app.events.ListenerRegistry
import app.explainer.BriteRenExplainerViewModel
import app.xml.XmlParser
import com.fentavio.peltedor.exoplayer2.core.drm.c_2
import com.fentavio.peltedor.exoplayer2.core.mediacodec.MediaCodecUtil
import com.fentavio.peltedor.exoplayer2.core.mediacodec.e_2
import com.google.firebase.perf.FirebasePerfRegistrar
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.SurveyViewModelKt
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.sentry.E0_2
import io.sentry.F0_2
import io.sentry.ILogger
import io.sentry.I_2
import io.sentry.M0_2
import io.sentry.X_2
import io.sentry.a0_2
import io.sentry.android.core.M_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.m1_2
import io.sentry.u1_2
import java.io.IOException
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker
import org.xml.sax.Attributes

class ThirdPartyBridge(@JvmField val kind: Int) : ListenerRegistry.DecoderInfoSource, c_2.b_2, com.fentavio.peltedor.exoplayer2.core.drm.f_2.d_2, Store.Selector, X_2.b_2, E0_2.b_2, io.sentry.util.f_2.a_2, io.sentry.transport.f_2, M0_2.a_2, F0_2, BriteRenExplainerViewModel, e_2, MediaCodecUtil.f_2, Interceptor2 {
	@Throws(MediaCodecUtil.DecoderQueryException::class)
	override fun a(mimeType: String, secure: Boolean, tunneling: Boolean): List<*> {
		return MediaCodecUtil.e(mimeType, secure, tunneling)
	}

	/**
	 * Scores a capability by the name in `capability.a`. With kind 26, names starting "OMX.google"
	 * or "c2.android" score 1 and "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below SDK 26; other kinds
	 * score only the "OMX.google" prefix. For example, "c2.android.aac" scores 1 with kind 26 and
	 * 0 with kind 0.
	 */
	override fun b(obj: Any?): Int {
		// A non-null argument of any other type makes this cast throw ClassCastException.
		val capability = obj as com.fentavio.peltedor.exoplayer2.core.mediacodec.d_2
		return when (kind) {
			26 -> {
				val name = capability.a

				if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
					1
				} else {
					if (DeviceInfo.sdkVersion < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
				}
			}

			else -> if (capability.a.startsWith("OMX.google")) 1 else 0
		}
	}

	override fun c(uuid: UUID): com.fentavio.peltedor.exoplayer2.core.drm.f_2 {
		return com.fentavio.peltedor.exoplayer2.core.drm.g_2.o(uuid)
	}

	override fun d(event: u1_2) = Unit

	/**
	 * Milliseconds since boot, not counting deep sleep, so the value never jumps when the wall
	 * clock is changed.
	 */
	override fun e(): Long {
		return SystemClock.uptimeMillis()
	}

	override fun f(options: m1_2) {
		// Only the cast and the static read are left; both are kept for their side effects.
		options as SentryAndroidOptions
		M_2.b
	}

	override fun g(): Any {
		return io.sentry.metrics.d_2()
	}

	override fun h(): Any? {
		return null
	}

	override fun createHttpMetric(request: Request): Any {
		return FirebasePerfRegistrar.a(request)
	}

	/**
	 * Each branch casts the listener, so a null or non-PlaybackListener argument throws whatever
	 * `kind` is.
	 */
	override fun invoke(listener: Any?) {
		when (kind) {
			0 -> {
				(listener as PlaybackListener).let { builder ->
					builder::class.java
				}
			}

			1 -> {
				listener as PlaybackListener
			}

			2 -> {
				listener as PlaybackListener
			}

			3 -> {
				listener as PlaybackListener
			}

			4 -> {
				listener as PlaybackListener
			}

			5 -> {
				listener as PlaybackListener
			}

			6 -> {
				listener as PlaybackListener
			}

			7 -> {
				listener as PlaybackListener
			}

			8 -> {
				listener as PlaybackListener
			}

			9 -> {
				listener as PlaybackListener
			}

			else -> {
				(listener as PlaybackListener).let { builder ->
					builder::class.java
				}
			}
		}
	}

	/**
	 * Wraps the same callback in a CallbackAdapter tagged 21 and hands it back to the callback's
	 * own `o`.
	 */
	override fun m(callback: I_2) {
		callback.o(CallbackAdapter(callback, 21))
	}

	override fun release() = Unit

	/**
	 * Throws unless the value is a State.
	 */
	override fun transform(value: Any?): Any? {
		return (value as State).programmaticCarouselState()
	}

	/**
	 * The event info, and below also the value and flag, are ignored; the flag form always uses
	 * kind 1.
	 */
	constructor(eventInfo: PlaybackListener.EventInfo?, kind: Int) : this(kind)

	constructor(eventInfo: PlaybackListener.EventInfo?, value: Any?, kind: Int) : this(kind)

	constructor(eventInfo: PlaybackListener.EventInfo?, flag: Boolean) : this(1)

	companion object {
		// Computes (min1 - min2) * max1 + max2 whatever the names say, e.g. (3 - 1) * 2 + 5 = 9.
		@JvmStatic
		fun mapValue(min1: Float, min2: Float, max1: Float, max2: Float): Float {
			return (min1 - min2) * max1 + max2
		}

		@JvmStatic
		fun elementTypeOrdinal(attributes: Attributes, localNameInt: Int): Int {
			val name = attributes.getLocalName(localNameInt)

			return XmlParser.AttributeName.fromLocalName(name).ordinal
		}

		@JvmStatic
		fun createSurveyUiColors(name3: String, name4: String, name5: Int, name6: DefaultConstructorMarker): SurveyUiColors {
			return SurveyViewModelKt.toSurveyUiColors(SurveyCustomization(name3, name4, name5, name6))
		}

		@JvmStatic
		fun logWithPrefix(event: String, name2: String, prefix: String) {
			PhoneVerificationAnalytics.log(prefix, event + name2)
		}

		@JvmStatic
		@Throws(IOException::class)
		fun writeMapEntry(map: Map<String, Any?>, key: String, writer: a0_2, printLabel: String, logger: ILogger) {
			val value = map[key]

			writer.c(printLabel)
			writer.f(logger, value)
		}
	}
}
