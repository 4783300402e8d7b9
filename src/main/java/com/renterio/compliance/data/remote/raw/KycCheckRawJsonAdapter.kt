/*
 * Reads and writes a KycCheckRaw JSON object field by field, with one Moshi adapter per property.
 * fromJson keeps each value in a nullable local and skips unknown keys. After the object closes,
 * it builds KycCheckRaw, throwing when type, status or provider never appeared; a repeated key
 * keeps its last value. toJson emits all four keys in options order.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KycCheckRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KycCheckRaw>() {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "status",
            "provider",
            "provider_attributes",
        )

    private val typeAdapter: JsonAdapter<KycCheckTypeRaw> = moshi.adapter<KycCheckTypeRaw>(KycCheckTypeRaw::class.java, emptySet(), "type")

    private val statusAdapter: JsonAdapter<KycCheckStatusRaw> = moshi.adapter<KycCheckStatusRaw>(KycCheckStatusRaw::class.java, emptySet(), "status")

    private val providerAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "provider")

    private val providerAttributesAdapter: JsonAdapter<ProviderAttributesRaw?> =
        moshi.adapter<ProviderAttributesRaw?>(
            ProviderAttributesRaw::class.java,
            emptySet(),
            "provider_attributes",
        )

    /**
     * The capacity 33 is the length of GeneratedJsonAdapter(KycCheckRaw): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("KycCheckRaw").append(')') }

    override fun fromJson(reader: JsonReader): KycCheckRaw {
        var type: KycCheckTypeRaw? = null
        var status: KycCheckStatusRaw? = null
        var provider: String? = null
        var providerAttributes: ProviderAttributesRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for type, status or provider throws at once via
                    // Util.unexpectedNull, while an absent key is reported only after endObject.
                    type =
                        typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                1 -> {
                    status =
                        statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                }

                2 -> {
                    provider =
                        providerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "provider",
                            "provider",
                            reader,
                        )
                }

                3 -> {
                    // provider_attributes accepts null, and stays null when the key is absent.
                    providerAttributes = providerAttributesAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped, or the next selectName would
                    // land on a value instead of a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property here has a default, so there is no mask or reflective constructor. Example:
        // {"type":"pep_screen","status":"pending"} reaches this point with provider null and
        // throws Util.missingProperty for provider.
        return KycCheckRaw(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            provider_attributes = providerAttributes,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KycCheckRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(
            writer,
            value_.type,
        )
        writer.name("status")
        statusAdapter.toJson(
            writer,
            value_.status,
        )
        writer.name("provider")
        providerAdapter.toJson(
            writer,
            value_.provider,
        )
        // provider_attributes is passed to its adapter even when it is null; that adapter decides
        // how null is written.
        writer.name("provider_attributes")
        providerAttributesAdapter.toJson(
            writer,
            value_.provider_attributes,
        )
        writer.endObject()
    }
}
