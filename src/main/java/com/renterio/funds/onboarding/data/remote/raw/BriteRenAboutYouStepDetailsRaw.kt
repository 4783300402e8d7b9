/*
 * Models the about-you step's four details and converts them to and from JSON. Only
 * nationalInsuranceNumber has a different wire name, national_insurance_number. The adapter reads
 * fields in any order into nullable locals. An explicit null fails at once, while a missing field
 * fails only after the object closes, and unknown fields are skipped. Writing emits all four
 * fields in a fixed order.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.renterio.user.data.remote.raw.AddressRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The cash ISA about-you step's details as sent and received (national_insurance_number, address,
 * birthdate, name; all required).
 */
@JsonClass(generateAdapter = true)
data class BriteRenAboutYouStepDetailsRaw(
    val nationalInsuranceNumber: String,
    val address: AddressRaw,
    val birthdate: String,
    val name: String,
)

/** Reads and writes BriteRenAboutYouStepDetailsRaw by its wire names. */
class BriteRenAboutYouStepDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenAboutYouStepDetailsRaw>() {
    /**
     * The order here fixes the selectName indexes 0 to 3 used in fromJson, so reordering these
     * names changes which field each index fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("national_insurance_number", "address", "birthdate", "name")
    /**
     * One String adapter is shared by nationalInsuranceNumber, birthdate and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nationalInsuranceNumber")
    private val addressAdapter: JsonAdapter<AddressRaw> = moshi.adapter(AddressRaw::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): BriteRenAboutYouStepDetailsRaw {
        var nationalInsuranceNumber: String? = null
        var address: AddressRaw? = null
        var birthdate: String? = null
        var name: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the matched name's index in options, or -1 when the name is not
            // among them.
            when (reader.selectName(options)) {
                // A key present with a null value fails here with unexpectedNull, which names both
                // the property and the wire name.
                0 -> nationalInsuranceNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nationalInsuranceNumber", "national_insurance_number", reader)
                1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                else -> {
                    // An unmatched name is left unread by selectName, so it is skipped here along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with missingProperty. For
        // example, an object with only address, birthdate and name throws for
        // national_insurance_number.
        return BriteRenAboutYouStepDetailsRaw(
            nationalInsuranceNumber = nationalInsuranceNumber
                ?: throw Util.missingProperty("nationalInsuranceNumber", "national_insurance_number", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenAboutYouStepDetailsRaw?) {
        // A null value is refused; wrap the adapter with nullSafe to write nulls.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("national_insurance_number")
        stringAdapter.toJson(writer, value.nationalInsuranceNumber)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("birthdate")
        stringAdapter.toJson(writer, value.birthdate)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
