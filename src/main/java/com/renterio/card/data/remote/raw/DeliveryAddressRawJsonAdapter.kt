/*
 * Converts a JSON object with the string keys name, street, postal_code, city and country to and
 * from DeliveryAddressRaw. fromJson matches each key against the options table and decodes every
 * match through the one shared string adapter. It builds the object only after all five keys were
 * seen. toJson writes the same five keys in a fixed order.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class DeliveryAddressRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryAddressRaw>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the 0 to 4
     * branches in fromJson, or values would land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "street", "postal_code", "city", "country")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeliveryAddressRaw {
        // Each field starts as null, so after the loop a null means the key never appeared.
        var name: String? = null
        var street: String? = null
        var postalCode: String? = null
        var city: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. A repeated key simply overwrites the
                // earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                2 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postal_code", "postal_code", reader)
                3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value drops an unknown entry whole, so extra
                    // keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object without country reaches here with country still null and throws
        // the missing-property error for country.
        return DeliveryAddressRaw(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            street = street ?: throw Util.missingProperty("street", "street", reader),
            postal_code = postalCode ?: throw Util.missingProperty("postal_code", "postal_code", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: DeliveryAddressRaw?,
    ) {
        // A null value is rejected; callers that need nulls wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postal_code)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryAddressRaw)"
}
