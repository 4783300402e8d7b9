/*
 * Converts PaginationRaw to and from JSON objects with the keys limit, total and offset. fromJson
 * walks the object once and reads each known key through nullableIntAdapter. For each key it sees,
 * it clears one bit of localMask, and it skips unknown keys. When every key appeared, the primary
 * constructor is called. Otherwise the mask goes to a reflective constructor that fills unseen
 * parameters with their declared defaults. toJson writes all three keys in a fixed order.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaginationRawJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationRaw>() {
  /**
   * selectName returns 0, 1 or 2 in this key order, and the when branches in fromJson rely on that
   * numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "total", "offset")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "limit")

  @Volatile
  private var constructorRef: Constructor<PaginationRaw>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaginationRaw").append(')') }

  override fun fromJson(reader: JsonReader): PaginationRaw {
    var localMask = -1
    var limit: Int? = null
    var total: Int? = null
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          limit = nullableIntAdapter.fromJson(reader)
          // Cleared bit means constructor param was handled
          localMask = localMask and (0x1.inv())
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          // Cleared bit means constructor param was handled
          localMask = localMask and (0x2.inv())
        }
        2 -> {
          offset = nullableIntAdapter.fromJson(reader)
          // Cleared bit means constructor param was handled
          localMask = localMask and (0x4.inv())
        }
      }
    }
    reader.endObject()
    // All fields were present, so no defaults are needed
    return if (localMask == 0xfffffff8.toInt()) {
      PaginationRaw(
          limit = limit,
          total = total,
          offset = offset
      )
    } else {
      // Example: {"limit": 5} leaves localMask at 0xfffffffe, so the bits for total and offset
      // stay set and the constructor gives them 0. An explicit JSON null still clears its bit and
      // yields null rather than the default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PaginationRaw::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          limit,
          total,
          offset,
          localMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaginationRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
