/*
 * Maps UpsellCtaRaw to and from a JSON object with Moshi, delegating primary and secondary to the
 * adapters Moshi returns for PrimaryCtaRaw and SecondaryCtaRaw. Both fields are required and must
 * be non-null, other fields are skipped, and toJson emits primary before secondary.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpsellCtaRawJsonAdapter(moshi: Moshi) : JsonAdapter<UpsellCtaRaw>() {

  /**
   * Index 0 is primary and 1 is secondary, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")

  private val primaryCtaRawAdapter: JsonAdapter<PrimaryCtaRaw> =
      moshi.adapter(PrimaryCtaRaw::class.java, emptySet(), "primary")

  private val secondaryCtaRawAdapter: JsonAdapter<SecondaryCtaRaw> =
      moshi.adapter(SecondaryCtaRaw::class.java, emptySet(), "secondary")

  override fun toString(): String = "GeneratedJsonAdapter(UpsellCtaRaw)"

  override fun fromJson(reader: JsonReader): UpsellCtaRaw {
    var primary: PrimaryCtaRaw? = null
    var secondary: SecondaryCtaRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options returns -1; for {"primary":P,"badge":1,"secondary":S} the badge pair
      // is skipped and both CTAs are kept.
      when (reader.selectName(options)) {
        0 -> primary = primaryCtaRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "primary", "primary", reader)
        1 -> secondary = secondaryCtaRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "secondary", "secondary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run only after endObject, so an object lacking secondary is fully
    // consumed before the error is thrown.
    return UpsellCtaRaw(
        primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
        secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpsellCtaRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary")
    primaryCtaRawAdapter.toJson(writer, value_.primary)
    writer.name("secondary")
    secondaryCtaRawAdapter.toJson(writer, value_.secondary)
    writer.endObject()
  }
}
