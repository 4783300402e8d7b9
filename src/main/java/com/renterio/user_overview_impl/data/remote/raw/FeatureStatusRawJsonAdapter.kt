/*
 * Reads and writes FeatureStatusRaw JSON objects through Moshi's streaming reader and writer,
 * passing each field to a String or StatusRaw adapter. fromJson records in a bitmask which keys
 * were seen. If both keys were seen, it calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor, so missing fields keep their declared defaults. Unknown keys are
 * skipped.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class FeatureStatusRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureStatusRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "status")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val statusAdapter: JsonAdapter<StatusRaw> =
      moshi.adapter(StatusRaw::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<FeatureStatusRaw>? = null

  override fun fromJson(reader: JsonReader): FeatureStatusRaw? {
    var type: String? = ""
    var status: StatusRaw? = StatusRaw.ON_BOARDING_NOT_STARTED

    reader.beginObject()
    // Bit 0 stands for "type" and bit 1 for "status". A set bit means the key was not seen, so its
    // default applies. An explicit JSON null still clears the bit and is stored as read.
    var mask = -1
    while (reader.hasNext()) {
      // selectName returns -1 for a name outside options without consuming it, so the name is
      // skipped before its value.
      when (reader.selectName(options)) {
      -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      0 -> {

          type = typeAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
      1 -> {

          status = statusAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present.
    if (mask == -4) {

      @Suppress("UNCHECKED_CAST") return FeatureStatusRaw(
          type = type,
          status = status
      )
    } else {
      // With only "type" present, mask is -2, and its set bit 1 makes status default to
      // ON_BOARDING_NOT_STARTED. The reflective lookup is cached after first use.
      val localConstructor: Constructor<FeatureStatusRaw> = this.constructorRef ?:
          FeatureStatusRaw::class.java.getDeclaredConstructor(String::class.java, StatusRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          type,
          status,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureStatusRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("FeatureStatusRaw").append(')') }
}
