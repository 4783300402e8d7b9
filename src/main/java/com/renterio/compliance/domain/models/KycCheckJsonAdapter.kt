/*
 * Converts KycCheck objects to and from JSON, passing the enum, string and providerAttributes
 * values to adapters from the supplied Moshi. fromJson requires type, status and provider and
 * rejects both explicit nulls and absent keys for them. providerAttributes may be null or missing,
 * and unknown keys are skipped. No parameter is tracked for defaults, so fromJson always uses the
 * ordinary constructor.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KycCheckJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KycCheck>() {
  /**
   * The list order sets the indices matched in fromJson: type 0, status 1, provider 2,
   * providerAttributes 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "status", "provider",
      "providerAttributes")

  private val kycCheckTypeAdapter: JsonAdapter<KycCheckType> = moshi.adapter(KycCheckType::class.java,
      emptySet(), "type")

  private val kycCheckStatusAdapter: JsonAdapter<KycCheckStatus> =
      moshi.adapter(KycCheckStatus::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  private val nullableProviderAttributesAdapter: JsonAdapter<ProviderAttributes?> =
      moshi.adapter(ProviderAttributes::class.java, emptySet(), "providerAttributes")

  override fun toString(): String = "GeneratedJsonAdapter(KycCheck)"

  override fun fromJson(reader: JsonReader): KycCheck {
    var type: KycCheckType? = null
    var status: KycCheckStatus? = null
    var provider: String? = null
    var providerAttributes: ProviderAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> type = kycCheckTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> status = kycCheckStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        2 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        3 -> providerAttributes = nullableProviderAttributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw here, after the whole object has been consumed.
    return KycCheck(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        providerAttributes = providerAttributes
    )
  }

  /**
   * A null KycCheck throws, but a null providerAttributes inside it is written through its
   * nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: KycCheck?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    kycCheckTypeAdapter.toJson(writer, value_.type)
    writer.name("status")
    kycCheckStatusAdapter.toJson(writer, value_.status)
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("providerAttributes")
    nullableProviderAttributesAdapter.toJson(writer, value_.providerAttributes)
    writer.endObject()
  }
}
