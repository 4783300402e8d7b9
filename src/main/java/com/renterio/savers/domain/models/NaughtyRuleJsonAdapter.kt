/*
 * Reads and writes NaughtyRule as a JSON object whose single key, merchants, holds an array. Each
 * element goes to whatever Merchant adapter the Moshi instance resolves for the parameterized
 * List<Merchant> type.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NaughtyRuleJsonAdapter(moshi: Moshi) : JsonAdapter<NaughtyRule>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("merchants")

    private val listOfMerchantAdapter: JsonAdapter<List<Merchant>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Merchant::class.java),
                    emptySet(), "merchants")

    override fun toString(): String = "GeneratedJsonAdapter(NaughtyRule)"

    override fun fromJson(reader: JsonReader): NaughtyRule {
        var merchants: List<Merchant>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted. A null value throws here, and a missing key throws
                // after the object closes.
                0 -> merchants = listOfMerchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchants", "merchants", reader)

                -1 -> {
                    // Any other key is skipped along with its value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NaughtyRule(
                merchants = merchants ?: throw Util.missingProperty("merchants", "merchants",
                        reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NaughtyRule?) {
        // Null input throws, so the adapter must be wrapped with nullSafe to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchants")
        listOfMerchantAdapter.toJson(writer, value.merchants)
        writer.endObject()
    }

}
