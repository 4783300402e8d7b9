/*
 * Decodes and encodes ConfirmationRaw with Moshi, handing each property to a child adapter fetched
 * once from the Moshi instance at construction. fromJson reads the object's keys in any order into
 * locals, then checks required fields after endObject, so absent keys and explicit nulls give
 * different errors. A bitmask records whether warning, the only defaulted property, appeared. The
 * mask picks between the primary constructor and a reflective synthetic one that fills in the
 * default, which is cached in a volatile field.
 */
package com.renterio.subscription_impl.data.remote.entities.confirmation

import com.renterio.subscription_impl.data.remote.entities.ProductRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmationRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfirmationRaw>() {
  /**
   * Key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plan_name", "title",
      "payment_summary", "warning", "timeline", "cta")

  private val productRawAdapter: JsonAdapter<ProductRaw> = moshi.adapter(ProductRaw::class.java,
      emptySet(), "plan_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val paymentSummaryRawAdapter: JsonAdapter<PaymentSummaryRaw> =
      moshi.adapter(PaymentSummaryRaw::class.java, emptySet(), "payment_summary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "warning")

  private val nullableListOfTimelineEntryRawAdapter: JsonAdapter<List<TimelineEntryRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineEntryRaw::class.java),
      emptySet(), "timeline")

  private val primaryCtaRawAdapter: JsonAdapter<PrimaryCtaRaw> =
      moshi.adapter(PrimaryCtaRaw::class.java, emptySet(), "cta")

  /**
   * Filled lazily the first time a payload lacks warning; concurrent first calls may each look it
   * up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<ConfirmationRaw>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConfirmationRaw").append(')') }

  override fun fromJson(reader: JsonReader): ConfirmationRaw {
    var plan_name: ProductRaw? = null
    var title: String? = null
    var payment_summary: PaymentSummaryRaw? = null
    var warning: String? = null
    var timeline: List<TimelineEntryRaw>? = null
    var cta: PrimaryCtaRaw? = null
    // All bits start set, meaning every defaulted parameter is absent; only bit 3, the parameter
    // position of warning, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            plan_name = productRawAdapter.fromJson(reader)
            // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
            // only after endObject, with missingProperty.
            if (plan_name == null) {
                throw Util.unexpectedNull("plan_name", "plan_name", reader)
            }
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
        }
        2 -> {
            payment_summary = paymentSummaryRawAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("payment_summary", "payment_summary", reader)
        }
        3 -> {
            // Warning has a default value; clear its bit in the mask
            warning = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // Timeline has no default, so a missing key and a null value both leave null and touch
            // no mask bit.
            timeline = nullableListOfTimelineEntryRawAdapter.fromJson(reader)
        }
        5 -> {
            cta = primaryCtaRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta",
                    "cta", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"warning": null, ...} clears bit 3, leaving 0xfffffff7, so the primary constructor
    // gets warning = null; with no warning key the mask stays -1.
    return if (mask0 == 0xfffffff7.toInt()) {
        // Every defaulted property was read, so the primary constructor is used
      ConfirmationRaw(
        plan_name = plan_name ?: throw Util.missingProperty("plan_name", "plan_name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        payment_summary = payment_summary ?: throw Util.missingProperty("payment_summary",
            "payment_summary", reader),
        warning = warning,
        timeline = timeline,
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
      )
    } else {
      // Warning is missing; use the synthetic constructor that applies defaults
      val localConstructor: Constructor<ConfirmationRaw> = this.constructorRef ?:
          ConfirmationRaw::class.java.getDeclaredConstructor(ProductRaw::class.java,
          String::class.java, PaymentSummaryRaw::class.java, String::class.java,
          List::class.java, PrimaryCtaRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the synthetic constructor which defaults to apply; with -1 only
      // warning is affected, since it is the one parameter with a default, and the null fills the
      // marker slot.
      localConstructor.newInstance(
          plan_name ?: throw Util.missingProperty("plan_name", "plan_name", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          payment_summary ?: throw Util.missingProperty("payment_summary", "payment_summary",
              reader),
          warning,
          timeline,
          cta ?: throw Util.missingProperty("cta", "cta", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written in declaration order, including warning and timeline when they are null;
   * whether those names are kept depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ConfirmationRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan_name")
    productRawAdapter.toJson(writer, value_.plan_name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("payment_summary")
    paymentSummaryRawAdapter.toJson(writer, value_.payment_summary)
    writer.name("warning")
    nullableStringAdapter.toJson(writer, value_.warning)
    writer.name("timeline")
    nullableListOfTimelineEntryRawAdapter.toJson(writer, value_.timeline)
    writer.name("cta")
    primaryCtaRawAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
