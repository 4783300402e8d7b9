/*
 * Converts StockOrderConfirmParamsRequestRaw to and from a JSON object with one key, data, and
 * passes the nested value to Moshi's adapter for StockOrderConfirmParamsRaw. Reading scans every
 * key, keeps the last data value it sees and skips all other keys. It builds the object only after
 * the closing brace is consumed. Writing emits the single data key.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

@Suppress("DEPRECATION")
internal class StockOrderConfirmParamsRequestRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockOrderConfirmParamsRequestRaw>() {

    /**
     * For these options, selectName returns 0 for the data key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<StockOrderConfirmParamsRaw> =
        moshi.adapter(StockOrderConfirmParamsRaw::class.java, emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StockOrderConfirmParamsRequestRaw {
        var data: StockOrderConfirmParamsRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // An explicit JSON null for data is rejected here, because the field is
                    // non-null and has no default to fall back on.
                    if (data == null) {
                        throw unexpectedNull(
                            "data_", "data",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, missingProperty fails after the object is closed, so an empty
        // object {} throws instead of producing a value.
        return StockOrderConfirmParamsRequestRaw(
            data?: throw missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: StockOrderConfirmParamsRequestRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(55)
            .append("GeneratedJsonAdapter(")
            .append("StockOrderConfirmParamsRequestRaw")
            .append(')')
            .toString()
}
