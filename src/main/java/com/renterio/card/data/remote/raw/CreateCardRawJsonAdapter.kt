package com.renterio.card.data.remote.raw

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both keys are required. An explicit null fails while reading; a missing key fails after
 * endObject.
 */
class CreateCardRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateCardRaw>() {
    /**
     * The order must match the when branch indexes below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name_on_card", "delivery_address")

    private val nameOnCardAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name_on_card",
    )

    private val deliveryAddressAdapter: JsonAdapter<DeliveryAddressRaw> = moshi.adapter(
        DeliveryAddressRaw::class.java,
        emptySet(),
        "delivery_address",
    )

    /**
     * 35 is the length of "GeneratedJsonAdapter(CreateCardRaw)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CreateCardRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCardRaw {
        var nameOnCard: String? = null
        var deliveryAddress: DeliveryAddressRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nameOnCard =
                    nameOnCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name_on_card", "name_on_card", reader)
                1 -> deliveryAddress =
                    deliveryAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delivery_address", "delivery_address", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key, then skipValue drops its whole value, nested
                    // or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateCardRaw(
            name_on_card = nameOnCard ?: throw Util.missingProperty("name_on_card", "name_on_card", reader),
            delivery_address = deliveryAddress ?: throw Util.missingProperty("delivery_address", "delivery_address", reader),
        )
    }

    /**
     * Null is rejected; wrap the adapter in nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CreateCardRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name_on_card")
        nameOnCardAdapter.toJson(writer, value_.name_on_card)
        writer.name("delivery_address")
        deliveryAddressAdapter.toJson(writer, value_.delivery_address)
        writer.endObject()
    }
}
