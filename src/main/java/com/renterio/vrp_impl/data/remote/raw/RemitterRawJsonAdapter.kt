/*
 * Converts RemitterRaw to and from a JSON object. The three string fields share one String
 * adapter, and the nested identifier uses an AccountInfoRaw adapter from the same Moshi instance.
 * fromJson accepts keys in any order, skips unknown ones, and throws on null or missing values.
 * toJson emits the keys in declaration order.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class RemitterRawJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<RemitterRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "currency", "logo",
      "identifier")

  /**
   * Shared by name, currency and logo; the trailing "name" argument does not limit it to that
   * field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val identifierAdapter: JsonAdapter<AccountInfoRaw> =
      moshi.adapter(AccountInfoRaw::class.java, emptySet(), "identifier")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RemitterRaw {
    var name: String? = null
    var currency: String? = null
    var logo: String? = null
    var identifier: AccountInfoRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails at once with unexpectedNull, which is a different error from
        // the missingProperty raised when the key is absent.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        3 -> identifier = identifierAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identifier", "identifier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input like {"name":"A","currency":"B","logo":"x"}, the identifier check throws
    // missingProperty here.
    return RemitterRaw(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RemitterRaw?) {
    // Nullable values must go through nullSafe(); a direct null is rejected before anything is
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("identifier")
    identifierAdapter.toJson(writer, value_.identifier)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemitterRaw)"
}
