/*
 * Reads and writes FeaturePlanRaw as a JSON object with Moshi. fromJson matches each name against
 * a fixed option table, reads its value with a shared nullable adapter and records in a bit mask
 * which names appeared, skipping unknown ones. If any name is absent, a cached default-arguments
 * constructor receives the mask so absent properties keep their declared defaults. toJson emits
 * all six names in a fixed order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for the [FeaturePlanRaw] response model.
 */
class FeaturePlanRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturePlanRaw>() {

  /**
   * Looked up on first need and then reused; two racing threads would each perform the same lookup
   * and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturePlanRaw>? = null

  /**
   * selectName returns the index of the matched name in this list, so its order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "title",
    "subtitle",
    "enabled",
    "highlighted",
    "order"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "type"
  )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    emptySet(),
    "enabled"
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "order"
  )

  /**
   * The capacity 36 is exactly the length of GeneratedJsonAdapter(FeaturePlanRaw).
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter").append('(').append("FeaturePlanRaw").append(')')
  }

  override fun fromJson(reader: JsonReader): FeaturePlanRaw {
    var type: String? = null
    var title: String? = null
    var subtitle: String? = null
    var enabled: Boolean? = null
    var highlighted: Boolean? = null
    var order: Int? = null
    // Bit n is cleared once the n-th property has been read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          highlighted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        else -> {
          // selectName returned -1, meaning the name is none of the six, so both the name and its
          // value are discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All six properties were present in the JSON.
    if (mask0 == -64) {
      // Starting from -1, clearing bits 0 through 5 leaves -64. An explicit JSON null still counts
      // as present, so enabled may be null here rather than false.
      return FeaturePlanRaw(
        type = type,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        highlighted = highlighted,
        order = order,
      )
    }

    // Missing properties take their defaults through the synthetic default-arguments constructor.
    val localConstructor: Constructor<FeaturePlanRaw> = this.constructorRef
      ?: FeaturePlanRaw::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // Set bits tell the constructor which arguments to replace with defaults. For example, if only
    // type and order appeared, mask0 is -1 - 1 - 32 = -34, so title and subtitle fall back to null
    // and enabled and highlighted to false.
    return localConstructor.newInstance(
      type,
      title,
      subtitle,
      enabled,
      highlighted,
      order,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturePlanRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)

    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)

    writer.name("highlighted")
    nullableBooleanAdapter.toJson(writer, value_.highlighted)

    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)

    writer.endObject()
  }
}
