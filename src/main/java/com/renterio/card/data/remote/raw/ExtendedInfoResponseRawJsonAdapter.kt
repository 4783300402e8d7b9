/*
 * Converts JSON to and from ExtendedInfoResponseRaw, whose three keys token, secret and
 * truncated_pan are all required strings. fromJson reads every key through one shared String
 * adapter, throws on an explicit null, and skips unknown keys. Once the object is closed it throws
 * for any key that never appeared. toJson writes all three keys back in a fixed order.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class ExtendedInfoResponseRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedInfoResponseRaw>() {
  /**
   * The branch indices 0 to 2 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "secret",
      "truncated_pan")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): ExtendedInfoResponseRaw {
    // A null after the loop means the key was absent, which the constructor call turns into a
    // missing-property error.
    var token: String? = null
    var secret: String? = null
    var truncatedPan: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated token key overwrites the earlier value; a JSON null throws before anything is
        // stored.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret", "secret",
            reader)
        2 -> truncatedPan = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("truncated_pan", "truncated_pan", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown entries are dropped whole, so extra response fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtendedInfoResponseRaw(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        secret = secret ?: throw Util.missingProperty("secret", "secret", reader),
        truncated_pan = truncatedPan ?: throw Util.missingProperty("truncated_pan", "truncated_pan",
            reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: ExtendedInfoResponseRaw?) {
    // Nullable values need a nullSafe wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("secret")
    stringAdapter.toJson(writer, value.secret)
    writer.name("truncated_pan")
    stringAdapter.toJson(writer, value.truncated_pan)
    writer.endObject()
  }

  /**
   * 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis, the exact result
   * length.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExtendedInfoResponseRaw").append(')')
  }
}
