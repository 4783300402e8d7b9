/*
 * Maps ScanRaw to and from a JSON object with keys account_number and sort_code. Reading does not
 * depend on key order: each recognised name fills a nullable local, unknown names are skipped, and
 * ScanRaw is built only after endObject, when both values must be set. Writing emits
 * account_number and then sort_code. Error calls pass the Kotlin name with its snake_case key; for
 * example, a null sort_code reports sortCode and sort_code.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.renterio.transfer_impl.data.remote.raw.IdentifierRaw.ScanRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentifierRaw_ScanRawJsonAdapter(moshi: Moshi) : JsonAdapter<ScanRaw>() {

    /**
     * selectName yields 0 for account_number and 1 for sort_code, matching the when branches
     * below.
     */
    private val options = JsonReader.Options.of("account_number", "sort_code")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accountNumber")

    override fun fromJson(reader: JsonReader): ScanRaw {
        var accountNumber: String? = null
        var sortCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here instead of leaving the local unset, so it is reported as
                // an unexpected null rather than a missing property.
                0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
                1 -> sortCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortCode", "sort_code", reader)
            }
        }
        reader.endObject()
        // With no account_number key, for example an object holding only sort_code, construction
        // throws missingProperty for accountNumber before sortCode is checked.
        return ScanRaw(
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
            sortCode = sortCode ?: throw Util.missingProperty("sortCode", "sort_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ScanRaw?) {
        // Refuses null input; the nullSafe wrapper is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("sort_code")
        stringAdapter.toJson(writer, value.sortCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentifierRaw.ScanRaw)"
}
