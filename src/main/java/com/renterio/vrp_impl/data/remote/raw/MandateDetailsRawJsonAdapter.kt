/*
 * Converts MandateDetailsRaw to and from a JSON object with six required keys. One String adapter
 * serves both id and reference, while remitter, beneficiary, limits and status each get their own
 * adapter from Moshi, with the limits key read as SelectedLimitsRaw. fromJson accepts keys in any
 * order, ignores unknown ones and assembles the result only after the closing brace. toJson emits
 * the six keys in the fixed order of options.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MandateDetailsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandateDetailsRaw>() {

    /**
     * Positions give the indexes matched in fromJson: 0 id, 1 remitter, 2 beneficiary, 3
     * reference, 4 limits, 5 status; adding a key means appending here and adding a branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "remitter", "beneficiary", "reference", "limits", "status")
    /**
     * Shared by the id and reference keys in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    private val remitterRawAdapter: JsonAdapter<RemitterRaw> =
        moshi.adapter(RemitterRaw::class.java, emptySet<Annotation>(), "remitter")
    private val beneficiaryRawAdapter: JsonAdapter<BeneficiaryRaw> =
        moshi.adapter(BeneficiaryRaw::class.java, emptySet<Annotation>(), "beneficiary")
    private val selectedLimitsRawAdapter: JsonAdapter<SelectedLimitsRaw> =
        moshi.adapter(SelectedLimitsRaw::class.java, emptySet<Annotation>(), "limits")

    private val selectedStatusRawAdapter: JsonAdapter<StatusRaw> =
        moshi.adapter(StatusRaw::class.java, emptySet<Annotation>(), "status")

    override fun fromJson(reader: JsonReader): MandateDetailsRaw {
        reader.beginObject()
        var id: String? = null
        var remitter: RemitterRaw? = null
        var beneficiary: BeneficiaryRaw? = null
        var reference: String? = null
        var limits: SelectedLimitsRaw? = null
        // Each local stays null until its key is read, which is how absent keys are detected once
        // the loop ends.
        var statusRaw:StatusRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and the value
                    // are skipped to move to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value fails here with unexpectedNull, giving the Kotlin and
                // JSON names; a repeated key overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> remitter = remitterRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remitter", "remitter", reader)
                2 -> beneficiary = beneficiaryRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("beneficiary", "beneficiary", reader)
                3 -> reference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reference", "reference", reader)
                4 -> limits = selectedLimitsRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limits", "limits", reader)
                5 -> statusRaw = selectedStatusRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }

        reader.endObject()

        // Each missing key throws missingProperty, checked in parameter order, so a body lacking
        // both "limits" and "status" reports limits.
        return MandateDetailsRaw(
             id=id ?: throw Util.missingProperty("id", "id", reader),
             remitter=remitter ?: throw Util.missingProperty("remitter", "remitter", reader),
             beneficiary=beneficiary ?: throw Util.missingProperty(
                "beneficiary",
                "beneficiary",
                reader
            ),
             reference=reference ?: throw Util.missingProperty("reference", "reference", reader),
             limits=limits ?: throw Util.missingProperty("limits", "limits", reader),
             status= statusRaw?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MandateDetailsRaw?) {
        if (value_ == null) {
            // This throws before beginObject, so no partial object is written for a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("remitter")
        remitterRawAdapter.toJson(writer, value_.remitter)
        writer.name("beneficiary")
        beneficiaryRawAdapter.toJson(writer, value_.beneficiary)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("limits")
        selectedLimitsRawAdapter.toJson(writer, value_.limits)
        writer.name("status")
        selectedStatusRawAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MandateDetailsRaw)"
}
