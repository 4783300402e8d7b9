/*
 * Moshi adapter for KycFeatureChecksRaw, where type, provider and data are all required and
 * non-null. fromJson fails through Util.unexpectedNull as soon as it reads a JSON null for one of
 * these keys. It fails through Util.missingProperty after the object ends if a key was absent, so
 * the primary constructor always gets three values. toJson writes the keys in the fixed order
 * type, provider, data.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KycFeatureChecksRawJsonAdapter(moshi: Moshi) : JsonAdapter<KycFeatureChecksRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "provider", "data")

    private val typeAdapter: JsonAdapter<KycCheckTypeRaw> = moshi.adapter(KycCheckTypeRaw::class.java,
      emptySet(), "type")

    private val providerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "provider")

    private val dataAdapter: JsonAdapter<KycFeatureChecksDataRaw> =
        moshi.adapter(KycFeatureChecksDataRaw::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "KycFeatureChecksRaw" + ")"

    override fun fromJson(reader: JsonReader): KycFeatureChecksRaw {
        var type: KycCheckTypeRaw? = null
        var provider: String? = null
        var data: KycFeatureChecksDataRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, so extra fields in the payload do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                      "type", reader)
                }
                1 -> {
                    provider = providerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
                        "provider", reader)
                }
                2 -> {
                    // The error names the property data_ and the JSON key data; a repeated key
                    // keeps the last value read.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                      "data", reader)
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so a key that appears late in the
        // object still counts.
        return KycFeatureChecksRaw(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KycFeatureChecksRaw?) {
        if (value == null) {
            // Unlike fromJson, this method rejects a null value rather than writing it as JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
