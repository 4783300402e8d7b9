/*
 * Converts CryptoCollectionInfoRaw to and from a JSON object with the keys "name", "subtitle" and
 * "description", all read and written through one nullable String adapter. Each key that is read
 * clears its own bit in a mask. After the object ends, the mask decides between the ordinary
 * constructor and a cached reflected constructor that fills in defaults for keys that never
 * appeared.
 */
package com.renterio.crypto_impl.data.remote.raw.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CryptoCollectionInfoRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCollectionInfoRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "subtitle", "description")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var cachedConstructor: Constructor<CryptoCollectionInfoRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCollectionInfoRaw {
    var name: String? = null
    var subtitle: String? = null
    var description: String? = null
    // Bits 0, 1 and 2 stand for name, subtitle and description, in that order; a set bit marks a
    // key that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has exactly the three low bits cleared, so this branch runs only when every key
    // was present. For example, a body with only "name" leaves the mask at 0xfffffffe, so the code
    // falls through and subtitle and description take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return CryptoCollectionInfoRaw(
          name = name,
          subtitle = subtitle,
          description = description,
      )
    }
    val localConstructor: Constructor<CryptoCollectionInfoRaw> = this.cachedConstructor ?:
        CryptoCollectionInfoRaw::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
        .also { this.cachedConstructor = it }
    // The mask is passed as the defaults argument, and the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(name, subtitle, description, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CryptoCollectionInfoRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CryptoCollectionInfoRaw").append(')') }
}
