package com.renterio.compliance.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProviderAttributesRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProviderAttributesRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * Cached after the first lookup. Two threads racing on the first call may both look it up, and
   * both get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProviderAttributesRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProviderAttributesRaw)"

  /**
   * A JSON null for token is passed through as null rather than rejected.
   */
  override fun fromJson(reader: JsonReader): ProviderAttributesRaw {
    var token: String? = null
    reader.beginObject()
    // Bit 0 stays set until "token" is read. A set bit tells the synthetic constructor to use the
    // parameter's default. Example: -1 with bit 0 cleared is 0xfffffffe, which is -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the only clearable bit is cleared, the plain constructor is enough and no reflection
    // runs.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ProviderAttributesRaw(
        token = token
      )
    } else {
      // Reflective instantiation with a minimal set of arguments. Default values and
      // `DefaultConstructorMarker` will be used for Kotlin synthetic parameters.
      val localConstructor = this.constructorRef
          ?: ProviderAttributesRaw::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              token,
              mask0,
              null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProviderAttributesRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
