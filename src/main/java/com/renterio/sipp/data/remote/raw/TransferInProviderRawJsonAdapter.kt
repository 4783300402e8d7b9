/*
 * Maps TransferInProviderRaw to and from a JSON object with estimated_value, name and
 * policy_number. estimated_value is delegated to whatever adapter the Moshi instance provides for
 * AmountRaw, so its JSON shape is set there. Both text fields share one String adapter. fromJson
 * accepts keys in any order, skips unknown ones and throws a JsonDataException when a key is null
 * or absent. toJson writes the three keys in a fixed order.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferInProviderRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferInProviderRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("estimated_value",
            "name", "policy_number")

    /**
     * Looked up once when this adapter is built and reused for every provider it reads.
     */
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
            emptySet(), "estimated_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    public override fun fromJson(reader: JsonReader): TransferInProviderRaw {
        var estimatedValue: AmountRaw? = null
        var name: String? = null
        var policyNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null estimated_value throws here, so every provider that is built carries an
                // amount.
                0 -> estimatedValue = amountRawAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("estimated_value", "estimated_value", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> policyNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy_number",
                "policy_number", reader)
            }
        }
        reader.endObject()
        // For example, {"name":"A","policy_number":"1"} throws for estimated_value because that
        // local is still null.
        return TransferInProviderRaw(
            estimated_value = estimatedValue ?: throw Util.missingProperty("estimated_value", "estimated_value",
                    reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            policy_number = policyNumber ?: throw Util.missingProperty("policy_number", "policy_number",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TransferInProviderRaw?): Unit {
        // A null value throws; wrap this adapter with nullSafe() where a provider may be absent.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimated_value")
        amountRawAdapter.toJson(writer, value_.estimated_value)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("policy_number")
        stringAdapter.toJson(writer, value_.policy_number)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TransferInProviderRaw)"
}
