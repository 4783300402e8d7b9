/*
 * Reads and writes Fees JSON objects with four numeric keys, skipping unknown keys and rejecting
 * explicit nulls. A mask tracks which keys were read. If all four appeared, the constructor is
 * called directly; otherwise the cached reflective default-arguments constructor receives the mask
 * and fills each missing field with its 0.0 default. Writing emits all four keys, including the
 * internal provider field.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FeesJsonAdapter(moshi: Moshi) : JsonAdapter<Fees>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fundManager", "plum",
      "provider", "total")

  /**
   * Shared by all four fields, since they all have the same Double type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "fundManager")

  @Volatile
  private var constructorRef: Constructor<Fees>? = null

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Fees").append(')') }

  override fun fromJson(reader: JsonReader): Fees {
    // These start at 0.0 rather than null; a field that is never read keeps its mask bit set, so
    // the constructor's default replaces it.
    var fundManager: Double? = 0.0
    var plum: Double? = 0.0
    var provider: Double? = 0.0
    var total: Double? = 0.0
    // Bits 0 to 3 stand for fundManager, plum, provider and total in that order, and reading a key
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fundManager = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundManager",
              "fundManager", reader)
          mask0 = mask0 and (1.inv()).toInt()
        }
        1 -> {
          plum = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plum", "plum",
              reader)
          mask0 = mask0 and (2.inv()).toInt()
        }
        2 -> {
          provider = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
              "provider", reader)
          mask0 = mask0 and (4.inv()).toInt()
        }
        3 -> {
          total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and (8.inv()).toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means the low four bits are all clear, so every key was read; for example, a
    // missing total leaves bit 3 set, so the mask is -8 and the reflective path runs.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Fees(
          fundManager = fundManager!!,
          plum = plum!!,
          provider = provider!!,
          total = total!!
      )
    }
    val localConstructor: Constructor<Fees> = this.constructorRef ?:
        Fees::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The primitive double parameters receive boxed values, which reflection unboxes, and the
    // final null fills the marker parameter.
    return localConstructor.newInstance(
        fundManager,
        plum,
        provider,
        total,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Fees?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fundManager")
    doubleAdapter.toJson(writer, value_.fundManager)
    writer.name("plum")
    doubleAdapter.toJson(writer, value_.plum)
    writer.name("provider")
    doubleAdapter.toJson(writer, value_.provider)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
