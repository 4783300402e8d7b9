/*
 * Reads and writes EmploymentDetailsRaw, whose one property is required and non-null, through the
 * EmploymentOptionNameRaw adapter obtained from Moshi. Reading fails at once on an explicit null.
 * A missing key fails only after the whole object has been consumed.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmploymentDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentDetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("employment_status")

    private val employmentStatusAdapter: JsonAdapter<EmploymentOptionNameRaw> = moshi.adapter(EmploymentOptionNameRaw::class.java, emptySet(), "employment_status")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(EmploymentDetailsRaw)") }

    override fun fromJson(reader: JsonReader): EmploymentDetailsRaw {
        reader.beginObject()

        // Null until the key is read, so a null after the loop means the key was missing.
        var employmentStatus: EmploymentOptionNameRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    employmentStatus = this.employmentStatusAdapter.fromJson(reader)
                    // An explicit null is reported as an unexpected null, which differs from the
                    // missing-property error thrown below.
                    if (employmentStatus == null) {
                        throw Util.unexpectedNull("employment_status", "employment_status", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (employmentStatus != null) {
            return EmploymentDetailsRaw(employmentStatus)
        }
        throw Util.missingProperty("employment_status", "employment_status", reader)
    }

    override fun toJson(writer: JsonWriter, value: EmploymentDetailsRaw?) {
        // Null values need nullSafe(); only non-null objects are written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employment_status")
        employmentStatusAdapter.toJson(writer, value.employment_status)
        writer.endObject()
    }
}
